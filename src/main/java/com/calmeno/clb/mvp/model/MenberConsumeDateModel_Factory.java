/*
 * Creates MenberConsumeDateModel instances for Dagger. It stores a Provider for the repository
 * manager, Gson and Application, and on every get call it pulls one value from each provider and
 * passes them to the model constructor. The static create method only wraps the providers, and no
 * instance is kept between calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenberConsumeDateModel_Factory implements Factory<MenberConsumeDateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MenberConsumeDateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MenberConsumeDateModel get() {
    // Argument order must match the constructor exactly: repository manager, then Gson, then
    // Application.
    return new MenberConsumeDateModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MenberConsumeDateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MenberConsumeDateModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
