/*
 * Provides MobileRemovalstatisticsModel instances for Dagger. The constructor and the static
 * create helper just keep three providers. get asks each provider for its value and builds a new
 * model from the three results, so nothing is shared between calls at this level.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileRemovalstatisticsModel_Factory implements Factory<MobileRemovalstatisticsModel> {
  /**
   * The provider itself is retained, not its value, so lookup is deferred to get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MobileRemovalstatisticsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MobileRemovalstatisticsModel get() {
    // A fresh model is returned every time. The arguments are resolved in declaration order:
    // repository manager, Gson, Application.
    return new MobileRemovalstatisticsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MobileRemovalstatisticsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MobileRemovalstatisticsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
