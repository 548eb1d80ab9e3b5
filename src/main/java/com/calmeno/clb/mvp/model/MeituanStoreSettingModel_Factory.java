/*
 * Provides the store-settings model to the dependency graph. get constructs the model from the
 * repository manager provider, then fills its Gson and Application fields through the members
 * injector's static setters. Each call creates a new model from fresh provider values. create
 * bundles the providers, and the static constructor helper leaves the fields unset.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeituanStoreSettingModel_Factory implements Factory<MeituanStoreSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanStoreSettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MeituanStoreSettingModel get() {
    // The fields are written after construction because the constructor takes only the repository
    // manager.
    MeituanStoreSettingModel instance = new MeituanStoreSettingModel(repositoryManagerProvider.get());
    MeituanStoreSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MeituanStoreSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MeituanStoreSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanStoreSettingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with mGson and mApplication still null, so they must be injected before any
   * call that parses data.
   */
  public static MeituanStoreSettingModel newMeituanStoreSettingModel(
      IRepositoryManager repositoryManager) {
    return new MeituanStoreSettingModel(repositoryManager);
  }
}
