/*
 * Builds ReturnOnLineOrderModel instances by pulling a repository manager, a Gson and an
 * Application from three providers and passing them to the model's constructor. The static create
 * method only stores the providers; nothing is fetched from them until get is called.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnOnLineOrderModel_Factory implements Factory<ReturnOnLineOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReturnOnLineOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReturnOnLineOrderModel get() {
    // Each call asks every provider again and builds a new model, so whether two models share a
    // Gson or manager depends on how those providers hand out their values.
    return new ReturnOnLineOrderModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ReturnOnLineOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReturnOnLineOrderModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
