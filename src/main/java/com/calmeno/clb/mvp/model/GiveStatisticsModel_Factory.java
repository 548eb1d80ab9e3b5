/*
 * Supplies GiveStatisticsModel instances for dagger from three stored providers. Every get() reads
 * a repository manager, Gson and Application from them and calls the model constructor, so each
 * call returns a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiveStatisticsModel_Factory implements Factory<GiveStatisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GiveStatisticsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GiveStatisticsModel get() {
    return new GiveStatisticsModel(
        repositoryManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  /**
   * A static helper that builds a factory around the given providers without reading them; values
   * are first requested in get().
   */
  public static GiveStatisticsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GiveStatisticsModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
