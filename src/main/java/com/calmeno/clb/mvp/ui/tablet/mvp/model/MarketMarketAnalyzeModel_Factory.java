package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands out a new MarketMarketAnalyzeModel on each get(); any scoping is applied outside this
 * factory, by whatever wraps it.
 */
public final class MarketMarketAnalyzeModel_Factory implements Factory<MarketMarketAnalyzeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MarketMarketAnalyzeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MarketMarketAnalyzeModel get() {
    // Providers are asked for values on each call, in the constructor's argument order.
    return new MarketMarketAnalyzeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the providers; nothing is created until get() is called.
   */
  public static MarketMarketAnalyzeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MarketMarketAnalyzeModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
