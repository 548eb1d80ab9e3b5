/*
 * Supplies GoodsConsumeModel instances for dagger. The constructor stores three providers, get()
 * reads one value from each and builds a new model on every call, and create() is a static
 * shortcut to the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsConsumeModel_Factory implements Factory<GoodsConsumeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GoodsConsumeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoodsConsumeModel get() {
    // The arguments must stay in the model constructor's order: repository manager, Gson,
    // Application.
    return new GoodsConsumeModel(
        repositoryManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  public static GoodsConsumeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GoodsConsumeModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
