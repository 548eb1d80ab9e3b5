package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new MarketStatisticAnalysisModel for each get() call; scoping is decided outside this
 * class.
 */
public final class MarketStatisticAnalysisModel_Factory implements Factory<MarketStatisticAnalysisModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MarketStatisticAnalysisModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MarketStatisticAnalysisModel get() {
    // Providers are resolved on every call, in constructor argument order.
    return new MarketStatisticAnalysisModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only wraps the providers; building is deferred until get() is called.
   */
  public static MarketStatisticAnalysisModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MarketStatisticAnalysisModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
