/*
 * Produces ZooidPetFuBaoRegisterModel instances from Providers for the repository manager, Gson
 * and Application. create and the constructor only store the providers, and values are resolved
 * inside get, which builds a new model on every call.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZooidPetFuBaoRegisterModel_Factory implements Factory<ZooidPetFuBaoRegisterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ZooidPetFuBaoRegisterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZooidPetFuBaoRegisterModel get() {
    // Providers are read in constructor-argument order, repository manager first, and nothing is
    // cached, so two get calls may receive different objects if the providers return fresh ones.
    return new ZooidPetFuBaoRegisterModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ZooidPetFuBaoRegisterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ZooidPetFuBaoRegisterModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
