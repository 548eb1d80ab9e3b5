/*
 * Builds OutStorageModel instances for Dagger. Each get call reads one value from each of the
 * three providers and passes them to the constructor in order: repository manager, Gson,
 * Application. No instance is cached here, so every get creates a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class OutStorageModel_Factory implements Factory<OutStorageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  // Supplies the Gson that every list-returning method of the model uses to parse decoded JSON.
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OutStorageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OutStorageModel get() {
    return new OutStorageModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  // Static helper that wraps the same three providers in a new factory, just as the constructor
  // does.
  public static OutStorageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OutStorageModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
