/*
 * Builds a StoreRZModel in two steps: construct it with the repository manager, then set Gson and
 * Application through the static methods of StoreRZModel_MembersInjector. Each get() returns a new
 * instance and reads every provider once. newStoreRZModel only constructs, so a model made that
 * way keeps null Gson and Application until its fields are injected.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreRZModel_Factory implements Factory<StoreRZModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreRZModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreRZModel get() {
    StoreRZModel instance = new StoreRZModel(repositoryManagerProvider.get());
    // Fields are set after construction, which is why the model's constructor cannot use mGson or
    // mApplication.
    StoreRZModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreRZModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreRZModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreRZModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StoreRZModel newStoreRZModel(IRepositoryManager repositoryManager) {
    return new StoreRZModel(repositoryManager);
  }
}
