/*
 * Builds `MallProductActivityModel` objects for dependency injection. It holds one provider per
 * constructor argument and asks each provider for a value every time a model is requested.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallProductActivityModel_Factory implements Factory<MallProductActivityModel> {
  /**
   * Consulted on each `get()` call, not once at construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MallProductActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new model on every call, pulling arguments in constructor order; nothing in this
   * class caches the instance.
   */
  @Override
  public MallProductActivityModel get() {
    return new MallProductActivityModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut with the same effect as the constructor.
   */
  public static MallProductActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MallProductActivityModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
