/*
 * Supplies FuPingModel instances for dagger. get() reads each of the three providers on every call
 * and builds a new model, and create() wraps the providers in a new factory without reading them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuPingModel_Factory implements Factory<FuPingModel> {
  /**
   * The fields are final and set once in the constructor, so a factory always draws from the same
   * three providers.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FuPingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FuPingModel get() {
    return new FuPingModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static FuPingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FuPingModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
