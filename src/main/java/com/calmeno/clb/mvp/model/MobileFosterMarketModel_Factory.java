/*
 * Dagger factory for MobileFosterMarketModel. The constructor and create only keep the three
 * providers. get pulls a repository manager, a Gson and an Application from them and constructs
 * the model with those values.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileFosterMarketModel_Factory implements Factory<MobileFosterMarketModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MobileFosterMarketModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call resolves all providers again and returns a new model. Whether instances are shared
   * depends on code outside this factory.
   */
  @Override
  public MobileFosterMarketModel get() {
    return new MobileFosterMarketModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creation entry. It wraps the providers and performs no lookups until get is used.
   */
  public static MobileFosterMarketModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MobileFosterMarketModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
