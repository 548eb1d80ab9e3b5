/*
 * Supplies ProductListModel instances to Dagger. Every get() call reads the repository manager,
 * Gson and Application providers again and builds a new model; the factory keeps only the
 * providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field is a provider rather than a value, so resolution is deferred until get().
 */
public final class ProductListModel_Factory implements Factory<ProductListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProductListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Arguments are passed in constructor order: repository manager, Gson, Application.
   */
  @Override
  public ProductListModel get() {
    return new ProductListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creation method that wraps the three providers in a new factory.
   */
  public static ProductListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProductListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
