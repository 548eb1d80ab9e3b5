/*
 * Supplies SalesCostModel to Dagger. It keeps providers for the repository manager, Gson and
 * Application, and get() resolves all three and passes them to the model constructor in that
 * order. create is a static wrapper around the constructor, and no model is cached by the factory
 * itself.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesCostModel_Factory implements Factory<SalesCostModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SalesCostModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SalesCostModel get() {
    // A new model is created on each call, and the providers are asked again each time.
    return new SalesCostModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the providers in a new factory. Values are read later, in get().
   */
  public static SalesCostModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SalesCostModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
