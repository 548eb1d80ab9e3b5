/*
 * Supplies NewStockStoreHomeModel instances to Dagger. get() first builds the model from the
 * repository-manager provider, because field injection needs an existing object. It then sets
 * mGson and mApplication through the members injector's static setters. create wraps the three
 * providers, and the proxy method builds a model without touching its fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewStockStoreHomeModel_Factory implements Factory<NewStockStoreHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStockStoreHomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call asks each provider again and returns a new model. Any sharing inside a fragment
   * scope comes from the providers and from how the factory is used, not from this method.
   */
  @Override
  public NewStockStoreHomeModel get() {
    NewStockStoreHomeModel instance =
        new NewStockStoreHomeModel(repositoryManagerProvider.get());
    NewStockStoreHomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewStockStoreHomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewStockStoreHomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewStockStoreHomeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies to {@link NewStockStoreHomeModel#NewStockStoreHomeModel(IRepositoryManager)}. */
  public static NewStockStoreHomeModel newNewStockStoreHomeModel(
      IRepositoryManager repositoryManager) {
    // Constructor injection only: the returned model's mGson and mApplication are still null.
    return new NewStockStoreHomeModel(repositoryManager);
  }
}
