/*
 * Dagger factory for BuyProductModel that keeps providers for the repository manager, Gson and
 * Application. Each get call reads all three and constructs a new model, and the static create
 * method wraps the providers into a factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyProductModel_Factory implements Factory<BuyProductModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BuyProductModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Arguments go in the constructor's order: repository manager, Gson, Application. A new model
   * comes back on every call.
   */
  @Override
  public BuyProductModel get() {
    return new BuyProductModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static BuyProductModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BuyProductModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
