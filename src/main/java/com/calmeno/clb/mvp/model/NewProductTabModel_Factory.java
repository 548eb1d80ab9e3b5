/*
 * Creates NewProductTabModel in two steps. It constructs the model with the repository manager,
 * then fills its Gson and Application fields through the static setters of
 * NewProductTabModel_MembersInjector. The providers are stored once and queried on each get, which
 * returns a new instance every time.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewProductTabModel_Factory implements Factory<NewProductTabModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewProductTabModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewProductTabModel get() {
    // Field values are assigned after construction, so nothing in the model's constructor can rely
    // on mGson or mApplication.
    NewProductTabModel instance = new NewProductTabModel(repositoryManagerProvider.get());
    NewProductTabModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewProductTabModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewProductTabModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewProductTabModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection. mGson and mApplication stay null until injectMembers
   * or the setters are called.
   */
  public static NewProductTabModel newNewProductTabModel(IRepositoryManager repositoryManager) {
    return new NewProductTabModel(repositoryManager);
  }
}
