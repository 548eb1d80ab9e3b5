/*
 * Builds ShopServiceManageModel instances for the dependency graph in two steps. The constructor
 * receives the repository manager, then the members injector's static setters assign Gson and
 * Application to the new object. Each get() asks every provider again and returns a new model, so
 * any sharing between instances comes only from what the providers hand back. create simply wraps
 * the three providers in a new factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopServiceManageModel_Factory implements Factory<ShopServiceManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopServiceManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopServiceManageModel get() {
    // Field assignment has to follow construction because both fields are set on an existing
    // object; the constructor itself leaves them null.
    ShopServiceManageModel instance = new ShopServiceManageModel(repositoryManagerProvider.get());
    ShopServiceManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopServiceManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopServiceManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopServiceManageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the returned model's Gson and Application remain null until
   * something injects them separately.
   */
  public static ShopServiceManageModel newShopServiceManageModel(
      IRepositoryManager repositoryManager) {
    return new ShopServiceManageModel(repositoryManager);
  }
}
