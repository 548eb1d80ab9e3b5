/*
 * Produces StockRemovalAnalyzeModel instances for Dagger. The three providers are stored untouched
 * by the constructor or by create. Only get calls them, one value from each per call, and builds a
 * new model from the results, so every get returns a distinct object.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockRemovalAnalyzeModel_Factory implements Factory<StockRemovalAnalyzeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StockRemovalAnalyzeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StockRemovalAnalyzeModel get() {
    // The repository manager, Gson and Application are passed in the model constructor's declared
    // order.
    return new StockRemovalAnalyzeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static StockRemovalAnalyzeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StockRemovalAnalyzeModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
