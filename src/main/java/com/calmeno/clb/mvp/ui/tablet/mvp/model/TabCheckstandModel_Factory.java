/*
 * Builds TabCheckstandModel instances for dependency injection. The three providers are stored
 * when the factory is constructed, either directly or through the static create method. Each get
 * call pulls one value from every provider and passes them to the model's constructor.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabCheckstandModel_Factory implements Factory<TabCheckstandModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TabCheckstandModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TabCheckstandModel get() {
    // Nothing is cached here, so every get call constructs a fresh model. The providers are read
    // in the order of the constructor's arguments: repository manager, Gson, then Application.
    return new TabCheckstandModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static TabCheckstandModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TabCheckstandModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
