/*
 * Builds ChshierTabCUserModel instances for Dagger. get() constructs the model with a repository
 * manager from its provider, then fills mGson and mApplication through
 * ChshierTabCUserModel_MembersInjector. All three providers are queried on each get() call, so
 * whether models are shared depends on the providers given to create.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChshierTabCUserModel_Factory implements Factory<ChshierTabCUserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChshierTabCUserModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChshierTabCUserModel get() {
    ChshierTabCUserModel instance = new ChshierTabCUserModel(repositoryManagerProvider.get());
    // The fields are set only after construction, so the constructor cannot use mGson or
    // mApplication.
    ChshierTabCUserModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChshierTabCUserModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChshierTabCUserModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChshierTabCUserModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes the repository manager only; this path leaves mGson and mApplication for a separate
   * injection step.
   */
  public static ChshierTabCUserModel newChshierTabCUserModel(IRepositoryManager repositoryManager) {
    return new ChshierTabCUserModel(repositoryManager);
  }
}
