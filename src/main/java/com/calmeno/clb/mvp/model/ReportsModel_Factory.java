/*
 * Supplies ReportsModel instances to dependency injection from three providers, one for each
 * constructor argument. create stores them. Each get call asks every provider for its current
 * value and passes the values, in constructor order, to a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsModel_Factory implements Factory<ReportsModel> {
  /**
   * Yields the repository manager passed to the model's base class.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReportsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReportsModel get() {
    // Every call builds a fresh model; no instance is kept.
    return new ReportsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor, same argument order.
   */
  public static ReportsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReportsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
