/*
 * Provides SalesShopStatementModel instances to Dagger. The constructor and create store the
 * repository-manager, Gson and Application providers without calling them. get resolves all three
 * at call time and constructs a new model, so each call yields a separate object.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopStatementModel_Factory implements Factory<ShopStatementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ShopStatementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShopStatementModel get() {
    // Provider results go in the order ShopStatementModel's constructor declares them.
    return new ShopStatementModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ShopStatementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ShopStatementModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
