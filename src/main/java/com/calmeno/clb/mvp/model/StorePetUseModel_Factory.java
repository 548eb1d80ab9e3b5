/*
 * Creates a new StorePetUseModel on each get() by reading one value from each of three providers
 * and passing them to the model's constructor. create only wraps the providers, and the factory
 * keeps no instance, so two get() calls return two separate models.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePetUseModel_Factory implements Factory<StorePetUseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StorePetUseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StorePetUseModel get() {
    // Providers are read in constructor order: repository manager, then Gson, then Application,
    // and each get() on them may itself build a new value.
    return new StorePetUseModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static StorePetUseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StorePetUseModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
