/*
 * Supplies ProductAddEditModel instances to Dagger from three providers: a repository manager, a
 * Gson and an Application. Every get() call asks each provider again and constructs a new model,
 * so this class keeps no instance of its own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, so the dependencies are resolved lazily at each get() call, not when the
 * factory is built.
 */
public final class ProductAddEditModel_Factory implements Factory<ProductAddEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProductAddEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider order matches the model's constructor parameters: repository manager, Gson,
   * Application.
   */
  @Override
  public ProductAddEditModel get() {
    return new ProductAddEditModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that wraps the same three providers in a new factory.
   */
  public static ProductAddEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProductAddEditModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
