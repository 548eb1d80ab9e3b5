/*
 * Dagger Factory that builds a new PieModelListActivityModel on each get(). It pulls one value
 * from each of its three providers and passes them to the constructor in the order repository
 * manager, Gson, Application. The static create() only wraps the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PieModelListActivityModel_Factory implements Factory<PieModelListActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PieModelListActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PieModelListActivityModel get() {
    // The providers are consulted on each get(), not when the factory is constructed, so each
    // model gets the instances current at that call.
    return new PieModelListActivityModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static PieModelListActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PieModelListActivityModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
