/*
 * Supplies BrandsActivityModel instances for Dagger. The three providers are stored at
 * construction. Each get() call asks every provider once and passes the repository manager, Gson
 * and Application to the model's constructor in that order. Nothing is cached here, so repeated
 * calls build separate models unless the caller wraps this factory in a scoping provider.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandsActivityModel_Factory implements Factory<BrandsActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BrandsActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BrandsActivityModel get() {
    // The argument order must match BrandsActivityModel's constructor. All three parameter types
    // differ, so a wrong order fails to compile rather than misassigning values.
    return new BrandsActivityModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static BrandsActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BrandsActivityModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
