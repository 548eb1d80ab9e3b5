/*
 * Turns three providers, for the repository manager, Gson and Application, into
 * FosterNewServiceModel objects through Dagger's Factory interface.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FosterNewServiceModel_Factory implements Factory<FosterNewServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FosterNewServiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FosterNewServiceModel get() {
    // Resolves each provider at call time and constructs a separate model; the factory itself
    // keeps no model, so repeated calls never return the same instance.
    return new FosterNewServiceModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the given providers without resolving them; nothing is read until get runs.
   */
  public static FosterNewServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FosterNewServiceModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
