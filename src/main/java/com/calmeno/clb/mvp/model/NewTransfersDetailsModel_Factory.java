/*
 * Produces NewTransfersDetailsModel objects for the details screen. get constructs the model with
 * a repository manager from its provider, then fills mGson and mApplication through the members
 * injector's static setters. create wraps the three providers. newNewTransfersDetailsModel invokes
 * the constructor alone.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTransfersDetailsModel_Factory implements Factory<NewTransfersDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTransfersDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTransfersDetailsModel get() {
    // The repository manager must be passed in at construction because the request methods reach
    // the service through it.
    NewTransfersDetailsModel instance = new NewTransfersDetailsModel(repositoryManagerProvider.get());
    // Field injection follows construction, so the fields are unset while the constructor runs.
    NewTransfersDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTransfersDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTransfersDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTransfersDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link NewTransfersDetailsModel#NewTransfersDetailsModel(IRepositoryManager)}.
   */
  public static NewTransfersDetailsModel newNewTransfersDetailsModel(
      IRepositoryManager repositoryManager) {
    // Only the repository manager is supplied. The network methods still work, but mGson and
    // mApplication stay null.
    return new NewTransfersDetailsModel(repositoryManager);
  }
}
