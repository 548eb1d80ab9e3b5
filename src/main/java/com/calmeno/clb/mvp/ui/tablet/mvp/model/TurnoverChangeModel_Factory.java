/*
 * Builds TurnoverChangeModel instances for the Dagger graph. It holds three providers, and on each
 * get() it asks every one of them for a value and passes the repository manager, Gson and
 * Application into a new model.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TurnoverChangeModel_Factory implements Factory<TurnoverChangeModel> {
  /**
   * Providers are stored unresolved, so nothing is fetched from them until get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public TurnoverChangeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new model on every call. Whether the providers hand back shared instances is up to
   * each provider.
   */
  @Override
  public TurnoverChangeModel get() {
    return new TurnoverChangeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static TurnoverChangeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TurnoverChangeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
