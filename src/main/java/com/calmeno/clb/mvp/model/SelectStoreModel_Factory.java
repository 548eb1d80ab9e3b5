/*
 * Produces a fresh SelectStoreModel on each get call by reading all three providers and handing
 * their values to the model's constructor. No field injection step is needed because the
 * constructor takes every dependency. The static create method just stores the given providers in
 * a new factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectStoreModel_Factory implements Factory<SelectStoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectStoreModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectStoreModel get() {
    // Argument order must match the constructor: repository manager, then Gson, then Application.
    return new SelectStoreModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SelectStoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectStoreModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
