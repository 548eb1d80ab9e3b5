/*
 * Supplies QueryLogisticsModel to Dagger. The repository manager, Gson and Application providers
 * are stored when the factory is built and read only when get() runs. Each get() creates a new
 * model, and the factory itself keeps no instance. The static create method just forwards its
 * three providers to the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryLogisticsModel_Factory implements Factory<QueryLogisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public QueryLogisticsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Pulls one value from each provider in constructor order, the repository manager, then Gson,
   * then Application.
   */
  @Override
  public QueryLogisticsModel get() {
    QueryLogisticsModel instance =
        new QueryLogisticsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

  public static QueryLogisticsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new QueryLogisticsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
