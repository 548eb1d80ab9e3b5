/*
 * Creates NewTabPdManageModel objects for dependency injection. get() constructs the model from
 * the repository manager, then uses the members injector's static setters for Gson and
 * Application. The fields are therefore empty during construction. create() merely wraps the
 * providers. newNewTabPdManageModel() skips field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabPdManageModel_Factory implements Factory<NewTabPdManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabPdManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabPdManageModel get() {
    // A new model is made per call, and each provider is asked for its value each time.
    NewTabPdManageModel instance = new NewTabPdManageModel(repositoryManagerProvider.get());
    NewTabPdManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabPdManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabPdManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabPdManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model still has null mGson and mApplication.
   */
  public static NewTabPdManageModel newNewTabPdManageModel(IRepositoryManager repositoryManager) {
    return new NewTabPdManageModel(repositoryManager);
  }
}
