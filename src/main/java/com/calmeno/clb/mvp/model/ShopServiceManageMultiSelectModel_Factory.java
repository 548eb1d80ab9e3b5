/*
 * Creates ShopServiceManageMultiSelectModel instances for the dependency graph. get() builds the
 * model through its constructor with the repository manager. It then has the members injector's
 * static setters fill Gson and Application on the new instance. A fresh model is returned on every
 * call, with each provider queried once per call. create wraps the three providers in a new
 * factory without calling any of them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopServiceManageMultiSelectModel_Factory implements Factory<ShopServiceManageMultiSelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopServiceManageMultiSelectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopServiceManageMultiSelectModel get() {
    // Construction must come first; the two follow-up calls then set fields that the constructor
    // leaves null.
    ShopServiceManageMultiSelectModel instance = new ShopServiceManageMultiSelectModel(repositoryManagerProvider.get());
    ShopServiceManageMultiSelectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopServiceManageMultiSelectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopServiceManageMultiSelectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopServiceManageMultiSelectModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so the result lacks Gson and Application until they are injected
   * some other way.
   */
  public static ShopServiceManageMultiSelectModel newShopServiceManageMultiSelectModel(
      IRepositoryManager repositoryManager) {
    return new ShopServiceManageMultiSelectModel(repositoryManager);
  }
}
