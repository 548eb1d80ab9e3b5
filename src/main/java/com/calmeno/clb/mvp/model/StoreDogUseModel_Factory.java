/*
 * Supplies StoreDogUseModel instances to Dagger. Each get() reads the repository manager, Gson and
 * Application providers once and passes them straight to the model's constructor. The static
 * create() bundles the three providers into a new factory for the component to hold.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreDogUseModel_Factory implements Factory<StoreDogUseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StoreDogUseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StoreDogUseModel get() {
    // A new model is built on every call. Reuse within an activity depends on the scoping the
    // component applies.
    return new StoreDogUseModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static StoreDogUseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StoreDogUseModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
