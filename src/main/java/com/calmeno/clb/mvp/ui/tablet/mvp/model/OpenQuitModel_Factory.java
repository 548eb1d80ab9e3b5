/*
 * Supplies OpenQuitModel objects to dependency injection. It holds one Provider per constructor
 * argument and caches nothing, so every get call produces a new model built from fresh provider
 * values.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenQuitModel_Factory implements Factory<OpenQuitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OpenQuitModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OpenQuitModel get() {
    // The arguments are evaluated left to right, so the repository manager provider is queried
    // first, then Gson, then Application.
    return new OpenQuitModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Builds the same factory as the constructor, from the same three providers.
   */
  public static OpenQuitModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OpenQuitModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
