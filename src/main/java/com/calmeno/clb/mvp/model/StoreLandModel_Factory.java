/*
 * Supplies StoreLandModel instances to Dagger. Each get() call reads the repository manager, Gson
 * and Application providers and passes them to the model's constructor. The static create() wraps
 * those providers into the factory that the component keeps.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreLandModel_Factory implements Factory<StoreLandModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StoreLandModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StoreLandModel get() {
    // A fresh model on every call; reuse across calls comes only from the component's scoping.
    return new StoreLandModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static StoreLandModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StoreLandModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
