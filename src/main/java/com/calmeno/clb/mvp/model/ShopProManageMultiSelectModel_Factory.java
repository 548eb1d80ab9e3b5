/*
 * Creates ShopProManageMultiSelectModel in two steps. The constructor receives the repository
 * manager, then Gson and Application are written into its fields through the members injector's
 * static helpers. A second static method constructs the model without that field step.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopProManageMultiSelectModel_Factory implements Factory<ShopProManageMultiSelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopProManageMultiSelectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopProManageMultiSelectModel get() {
    // The fields are still null at this point; they are set by the next two statements before the
    // instance is returned.
    ShopProManageMultiSelectModel instance =
        new ShopProManageMultiSelectModel(repositoryManagerProvider.get());
    // Each get() resolves the providers afresh, so every new model receives whatever the providers
    // return at that moment.
    ShopProManageMultiSelectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopProManageMultiSelectModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopProManageMultiSelectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Static shorthand for the constructor, with the providers in the same order.
    return new ShopProManageMultiSelectModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without member injection, so mGson and mApplication stay null unless a caller
   * assigns them afterwards.
   */
  public static ShopProManageMultiSelectModel newShopProManageMultiSelectModel(
      IRepositoryManager repositoryManager) {
    return new ShopProManageMultiSelectModel(repositoryManager);
  }
}
