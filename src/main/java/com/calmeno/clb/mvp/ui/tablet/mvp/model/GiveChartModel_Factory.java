/*
 * A Dagger Factory that creates GiveChartModel instances from repository-manager, Gson and
 * Application providers.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiveChartModel_Factory implements Factory<GiveChartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GiveChartModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new GiveChartModel is built on each call from fresh provider reads. This class keeps no
   * instance, so it does not enforce a single shared model.
   */
  @Override
  public GiveChartModel get() {
    return new GiveChartModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * A static constructor wrapper. It stores the providers but does not call them.
   */
  public static GiveChartModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GiveChartModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
