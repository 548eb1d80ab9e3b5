/*
 * Builds PassengerOrBusinessModel instances from providers for the repository manager, Gson and
 * Application. Each call to get asks all three providers again and constructs a new model, so any
 * sharing of one instance is decided by the component that owns this factory. create is a static
 * shortcut that wraps the same three providers in a new factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerOrBusinessModel_Factory implements Factory<PassengerOrBusinessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PassengerOrBusinessModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PassengerOrBusinessModel get() {
    return new PassengerOrBusinessModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static PassengerOrBusinessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PassengerOrBusinessModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
