/*
 * Builds InventoryPDModel instances for Dagger. The three providers are stored once, and each get
 * call pulls a repository manager, a Gson and an Application from them and hands all three to the
 * model's constructor. No model is cached inside the factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryPDModel_Factory implements Factory<InventoryPDModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InventoryPDModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InventoryPDModel get() {
    // A new model is constructed on every call; any sharing of its dependencies comes only from
    // how the supplied providers are scoped.
    return new InventoryPDModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static InventoryPDModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InventoryPDModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
