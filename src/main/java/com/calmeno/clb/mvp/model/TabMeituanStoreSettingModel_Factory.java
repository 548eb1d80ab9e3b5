/*
 * Produces a new store-settings model on each get() by constructing it with the repository manager
 * and then injecting the Gson and Application fields through the members injector's static
 * setters. The instance must exist before its fields can be written, so construction comes first.
 * Each provider is asked again on every call, so whether dependencies are shared depends on the
 * providers' scoping. create and the static constructor helper offer the same steps without an
 * existing factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabMeituanStoreSettingModel_Factory implements Factory<TabMeituanStoreSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabMeituanStoreSettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TabMeituanStoreSettingModel get() {
    TabMeituanStoreSettingModel instance = newTabMeituanStoreSettingModel(repositoryManagerProvider.get());
    TabMeituanStoreSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TabMeituanStoreSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TabMeituanStoreSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TabMeituanStoreSettingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so the model's mGson and mApplication remain null until
   * injected.
   */
  public static TabMeituanStoreSettingModel newTabMeituanStoreSettingModel(
      IRepositoryManager repositoryManager) {
    return new TabMeituanStoreSettingModel(repositoryManager);
  }
}
