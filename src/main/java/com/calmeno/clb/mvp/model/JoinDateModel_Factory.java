/*
 * Supplies JoinDateModel instances by passing the repository manager, Gson and Application from
 * its three providers straight into the constructor. Each get() therefore returns a new, fully
 * set-up model with no field injection afterwards. The static create method wraps the providers in
 * a new factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinDateModel_Factory implements Factory<JoinDateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public JoinDateModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JoinDateModel get() {
    // Providers are called in constructor-parameter order: repository manager, then Gson, then
    // Application.
    return new JoinDateModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static JoinDateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new JoinDateModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
