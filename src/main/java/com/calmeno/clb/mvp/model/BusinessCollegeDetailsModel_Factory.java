/*
 * Supplies BusinessCollegeDetailsModel instances for Dagger. The three providers are stored at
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

public final class BusinessCollegeDetailsModel_Factory implements Factory<BusinessCollegeDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BusinessCollegeDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BusinessCollegeDetailsModel get() {
    // The argument order must match BusinessCollegeDetailsModel's constructor. The model keeps the
    // Gson it receives here for all of its parsing until onDestroy clears it.
    return new BusinessCollegeDetailsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static BusinessCollegeDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BusinessCollegeDetailsModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
