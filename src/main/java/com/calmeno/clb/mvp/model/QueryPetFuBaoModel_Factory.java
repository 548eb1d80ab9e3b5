/*
 * Supplies QueryPetFuBaoModel to Dagger. It holds the three providers it was given and, on every
 * get(), takes one repository manager, one Gson and one Application to construct a fresh model.
 * The factory caches nothing, so scoping has to be applied by whatever wraps it. create simply
 * forwards to the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryPetFuBaoModel_Factory implements Factory<QueryPetFuBaoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public QueryPetFuBaoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call returns a distinct model, built from whatever the providers return at that moment.
   */
  @Override
  public QueryPetFuBaoModel get() {
    QueryPetFuBaoModel instance =
        new QueryPetFuBaoModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

  public static QueryPetFuBaoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new QueryPetFuBaoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
