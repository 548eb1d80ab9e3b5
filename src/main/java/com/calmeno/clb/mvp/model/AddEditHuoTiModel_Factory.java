/*
 * Dagger factory for AddEditHuoTiModel. Each get() obtains the current repository manager, Gson
 * and Application from the three providers and builds a new model. No instance is kept, so
 * repeated calls give distinct objects. The static create method builds the factory from the same
 * providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditHuoTiModel_Factory implements Factory<AddEditHuoTiModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddEditHuoTiModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The values must follow the AddEditHuoTiModel constructor's parameter order: repository
   * manager, Gson, Application.
   */
  @Override
  public AddEditHuoTiModel get() {
    return new AddEditHuoTiModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static AddEditHuoTiModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddEditHuoTiModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
