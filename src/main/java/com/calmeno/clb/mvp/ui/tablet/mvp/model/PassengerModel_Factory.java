/*
 * Gives Dagger a way to build PassengerModel. The three providers are stored once, and each get()
 * takes a repository manager, a Gson and an Application from them, then passes them to the model's
 * constructor. The factory keeps no instance of its own, so each get() builds a new model unless
 * the component wraps the factory in a scoping provider.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerModel_Factory implements Factory<PassengerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PassengerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PassengerModel get() {
    // The provider values must go in the same order as the constructor's parameters: repository
    // manager, then Gson, then Application.
    return new PassengerModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * A static entry point that only wraps the given providers. No model is built until get() is
   * called.
   */
  public static PassengerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PassengerModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
