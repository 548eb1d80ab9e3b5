/*
 * Supplies ProductOrderModel instances to Dagger. Every get() call pulls the repository manager,
 * Gson and Application from their providers and constructs a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps only providers; no model instance is cached here.
 */
public final class ProductOrderModel_Factory implements Factory<ProductOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProductOrderModel_Factory(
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
  public ProductOrderModel get() {
    return new ProductOrderModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creation method that wraps the three providers in a new factory.
   */
  public static ProductOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProductOrderModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
