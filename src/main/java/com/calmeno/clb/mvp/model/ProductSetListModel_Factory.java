/*
 * Builds ProductSetListModel instances for Dagger by taking a repository manager, Gson and
 * Application from its three providers and passing them to the model's constructor. The providers
 * are stored once, by the constructor or by create, and each get() asks every provider again and
 * returns a new model, so reuse across calls depends on the scoping around this factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSetListModel_Factory implements Factory<ProductSetListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProductSetListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductSetListModel get() {
    return new ProductSetListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers in a new factory.
   */
  public static ProductSetListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProductSetListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
