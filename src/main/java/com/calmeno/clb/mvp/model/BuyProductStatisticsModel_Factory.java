/*
 * Dagger factory for BuyProductStatisticsModel. The constructor stores three providers, get reads
 * each once and passes the results to the model's constructor, and the static create method is the
 * shorthand for building the factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyProductStatisticsModel_Factory implements Factory<BuyProductStatisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BuyProductStatisticsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a fresh model on every call, with the repository manager, Gson and Application passed
   * in the order the model's constructor declares them.
   */
  @Override
  public BuyProductStatisticsModel get() {
    return new BuyProductStatisticsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static BuyProductStatisticsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BuyProductStatisticsModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
