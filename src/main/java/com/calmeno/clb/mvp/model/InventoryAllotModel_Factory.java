/*
 * Builds InventoryAllotModel instances for Dagger. The three providers are stored once, through
 * create or the constructor. Each get call then pulls a repository manager, a Gson and an
 * Application from them and passes all three to the model's constructor, so the factory keeps no
 * model between calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryAllotModel_Factory implements Factory<InventoryAllotModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InventoryAllotModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InventoryAllotModel get() {
    // Each call constructs a new model. Whether the repository manager, Gson and Application are
    // shared between models depends only on how the supplied providers are scoped.
    return new InventoryAllotModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static InventoryAllotModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InventoryAllotModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
