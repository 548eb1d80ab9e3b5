/*
 * Builds GoodsProductStatisticsModel for Dagger by pulling a repository manager, a Gson and an
 * Application from the stored providers and passing them to the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsProductStatisticsModel_Factory implements Factory<GoodsProductStatisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GoodsProductStatisticsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoodsProductStatisticsModel get() {
    // Each call builds a new instance, and the providers are read in constructor-argument order.
    return new GoodsProductStatisticsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static GoodsProductStatisticsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only wraps the providers, and nothing is resolved until get runs.
    return new GoodsProductStatisticsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
