/*
 * Supplies EnterStoreModel instances to Dagger by passing a repository manager, a Gson and an
 * Application, each taken from its provider, straight to the model's constructor. No field
 * injection follows, because the model takes all three dependencies as constructor parameters.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterStoreModel_Factory implements Factory<EnterStoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EnterStoreModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EnterStoreModel get() {
    // Each provider is asked once per get(), so every call builds a new model with whatever values
    // the providers return then.
    return new EnterStoreModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static EnterStoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EnterStoreModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
