/*
 * A Dagger Factory for FosterMennageModel that keeps providers for the repository manager, Gson
 * and the Application.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FosterMennageModel_Factory implements Factory<FosterMennageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FosterMennageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call reads all three providers and returns a brand-new model. Nothing is cached here, so
   * two calls give two separate instances.
   */
  @Override
  public FosterMennageModel get() {
    return new FosterMennageModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * A static entry point that wraps the providers in a new factory without reading any of them
   * yet.
   */
  public static FosterMennageModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FosterMennageModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
