/*
 * Provides FosterNewServerModel to Dagger, storing providers for the three constructor arguments
 * and resolving them each time a model is requested.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FosterNewServerModel_Factory implements Factory<FosterNewServerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FosterNewServerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FosterNewServerModel get() {
    // The argument order here must match the FosterNewServerModel constructor: repository manager,
    // then Gson, then Application. A new model results from every call.
    return new FosterNewServerModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut that passes the providers straight to the constructor.
   */
  public static FosterNewServerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FosterNewServerModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
