/*
 * Supplies OrderMennageModel objects to dependency injection. It keeps one Provider for each of
 * the model's three constructor arguments. Nothing is cached, so every get call builds a new
 * model.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderMennageModel_Factory implements Factory<OrderMennageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderMennageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderMennageModel get() {
    // The providers are queried once per call, in constructor order: repository manager, Gson,
    // then Application.
    return new OrderMennageModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Produces the same factory as the public constructor, with the same three providers in the same
   * order.
   */
  public static OrderMennageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderMennageModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
