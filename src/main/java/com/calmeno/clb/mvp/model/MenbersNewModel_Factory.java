/*
 * Dagger factory that builds MenbersNewModel from providers of the repository manager, Gson and
 * Application. It stores the providers at construction and queries them only when get() runs.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenbersNewModel_Factory implements Factory<MenbersNewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MenbersNewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MenbersNewModel get() {
    // Each call queries all three providers and builds a new model. Reuse across calls depends on
    // the scoping the component applies around this factory.
    return new MenbersNewModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shorthand equivalent to calling the constructor.
   */
  public static MenbersNewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MenbersNewModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
