/*
 * Supplies MenberIntegralModel to Dagger. The three providers passed to the constructor or to
 * create are stored unchanged, and each get call asks every provider for a value before
 * constructing a new model from them. No instance is reused, so consumers needing one shared model
 * depend on the scope applied elsewhere.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenberIntegralModel_Factory implements Factory<MenberIntegralModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MenberIntegralModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MenberIntegralModel get() {
    // Providers are read in the same order as the constructor parameters: repository manager, then
    // Gson, then Application.
    return new MenberIntegralModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MenberIntegralModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MenberIntegralModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
