/*
 * Implements Dagger's Factory for FosterNewCommodityModel: the constructor stores providers for
 * the repository manager, Gson and Application, and get combines their current values into a
 * model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FosterNewCommodityModel_Factory implements Factory<FosterNewCommodityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FosterNewCommodityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FosterNewCommodityModel get() {
    // No instance is cached here; two calls to get return two models, each with whatever objects
    // the providers return at that time.
    return new FosterNewCommodityModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Same result as calling the constructor; it only wraps the three providers.
   */
  public static FosterNewCommodityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FosterNewCommodityModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
