/*
 * Builds OutboundModel instances for Dagger. Each get call reads the repository manager, Gson and
 * Application providers and passes their values to the model's constructor in that order. The
 * factory keeps no instance, so each get returns a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class OutboundModel_Factory implements Factory<OutboundModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  // Supplies the Gson that the model's two list queries use to parse decoded replies.
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OutboundModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OutboundModel get() {
    return new OutboundModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  // Static helper that wraps the same three providers in a new factory; it is equivalent to
  // calling the constructor.
  public static OutboundModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OutboundModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
