/*
 * Builds NewPhoneAddProductModel instances in two steps. get() constructs the model with a
 * repository manager taken from its provider. It then sets mGson and mApplication through the
 * static setters of NewPhoneAddProductModel_MembersInjector. Field injection has to follow
 * construction because the setters write to the new object. Each get() call produces a separate
 * model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewPhoneAddProductModel_Factory implements Factory<NewPhoneAddProductModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneAddProductModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPhoneAddProductModel get() {
    // mGson must be set before uploadFiles runs, because that method's mapping parses replies with
    // it.
    NewPhoneAddProductModel instance = newNewPhoneAddProductModel(repositoryManagerProvider.get());
    NewPhoneAddProductModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPhoneAddProductModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPhoneAddProductModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneAddProductModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructor only: a model obtained this way has null mGson and mApplication until they are
  // injected.
  public static NewPhoneAddProductModel newNewPhoneAddProductModel(
      IRepositoryManager repositoryManager) {
    return new NewPhoneAddProductModel(repositoryManager);
  }
}
