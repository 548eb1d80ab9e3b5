/*
 * Dagger factory that holds providers for the repository manager, Gson and Application. On each
 * get call it reads one value from each and constructs a new BuyProductStatiModel, and create
 * builds the factory from those providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyProductStatiModel_Factory implements Factory<BuyProductStatiModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BuyProductStatiModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No instance is kept between calls, so two calls return two different models built from
   * whatever the providers hand out at that moment.
   */
  @Override
  public BuyProductStatiModel get() {
    return new BuyProductStatiModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static BuyProductStatiModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BuyProductStatiModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
