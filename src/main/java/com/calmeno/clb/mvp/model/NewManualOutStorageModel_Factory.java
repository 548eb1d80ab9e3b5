/*
 * Dagger factory for NewManualOutStorageModel. get builds the model with a repository manager from
 * its provider, then fills Gson and Application through NewManualOutStorageModel_MembersInjector's
 * static setters and returns it. All three providers are asked again on every get call, and
 * nothing is cached here.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewManualOutStorageModel_Factory implements Factory<NewManualOutStorageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewManualOutStorageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewManualOutStorageModel get() {
    // The constructor runs before any field is set, so the model's constructor sees mGson and
    // mApplication as null.
    NewManualOutStorageModel instance = newNewManualOutStorageModel(repositoryManagerProvider.get());
    NewManualOutStorageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewManualOutStorageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewManualOutStorageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewManualOutStorageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction without field injection: a model obtained only this way keeps both injected
   * fields null until someone sets them.
   */
  public static NewManualOutStorageModel newNewManualOutStorageModel(
      IRepositoryManager repositoryManager) {
    return new NewManualOutStorageModel(repositoryManager);
  }
}
