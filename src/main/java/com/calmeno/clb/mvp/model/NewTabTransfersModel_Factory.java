/*
 * Dagger factory for NewTabTransfersModel. get() builds the model from the repository manager
 * provider and then assigns mGson and mApplication through the static setters of
 * NewTabTransfersModel_MembersInjector. create() holds the providers, while
 * newNewTabTransfersModel() skips field injection entirely.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabTransfersModel_Factory implements Factory<NewTabTransfersModel> {
  /**
   * Used only in get(), for the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabTransfersModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabTransfersModel get() {
    // A new model for each get(); this class does not keep instances.
    NewTabTransfersModel instance = new NewTabTransfersModel(repositoryManagerProvider.get());
    // Injection comes after construction, Gson before Application, so the constructor cannot use
    // either field.
    NewTabTransfersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabTransfersModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabTransfersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabTransfersModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has unset mGson and mApplication until a MembersInjector fills them.
   */
  public static NewTabTransfersModel newNewTabTransfersModel(IRepositoryManager repositoryManager) {
    return new NewTabTransfersModel(repositoryManager);
  }
}
