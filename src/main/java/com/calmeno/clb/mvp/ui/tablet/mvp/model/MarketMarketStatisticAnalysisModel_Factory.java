package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MarketMarketStatisticAnalysisModel on every get() without caching it; any
 * single-instance scoping is applied by whatever component wraps this factory.
 */
public final class MarketMarketStatisticAnalysisModel_Factory implements Factory<MarketMarketStatisticAnalysisModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MarketMarketStatisticAnalysisModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MarketMarketStatisticAnalysisModel get() {
    // The three providers are resolved each time, in the order the constructor takes them.
    return new MarketMarketStatisticAnalysisModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator that only captures the providers; no model exists until get() is called.
   */
  public static MarketMarketStatisticAnalysisModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MarketMarketStatisticAnalysisModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
