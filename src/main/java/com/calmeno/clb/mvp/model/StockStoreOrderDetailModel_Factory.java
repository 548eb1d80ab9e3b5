/*
 * Supplies StockStoreOrderDetailModel to the dependency graph. It keeps providers for the
 * repository manager, Gson and Application, and on each get call it reads them and constructs a
 * new model. Whether those three values are shared between models depends only on how the
 * providers are scoped.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockStoreOrderDetailModel_Factory implements Factory<StockStoreOrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StockStoreOrderDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolution is deferred to this point, so a provider is consulted only when a model is
   * requested.
   */
  @Override
  public StockStoreOrderDetailModel get() {
    return new StockStoreOrderDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creation path that only stores the providers; no dependency is resolved until get is
   * called.
   */
  public static StockStoreOrderDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StockStoreOrderDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
