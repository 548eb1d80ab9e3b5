/*
 * Builds GoodsLivingStatisticsModel for Dagger. The three providers are kept, and each get call
 * asks each provider for a value and passes those values to the model's @Inject constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsLivingStatisticsModel_Factory implements Factory<GoodsLivingStatisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GoodsLivingStatisticsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoodsLivingStatisticsModel get() {
    // A new model is built on every call. Any reuse across calls comes from the scope applied
    // where this factory is wrapped, not from here.
    return new GoodsLivingStatisticsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static GoodsLivingStatisticsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // A static creation point that only stores the providers. Nothing is resolved until get is
    // called.
    return new GoodsLivingStatisticsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
