/*
 * Dagger factory that builds a PetFuBaoModel by taking the repository manager, Gson and
 * Application from their providers and passing them to the constructor. create only wraps the
 * three providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PetFuBaoModel_Factory implements Factory<PetFuBaoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PetFuBaoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PetFuBaoModel get() {
    // Each get asks every provider again and returns a new model, so any sharing depends on the
    // providers' own scope.
    return new PetFuBaoModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static PetFuBaoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PetFuBaoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
