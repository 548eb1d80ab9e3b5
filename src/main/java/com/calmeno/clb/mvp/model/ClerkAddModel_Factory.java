/*
 * Dagger Factory that builds a new ClerkAddModel on every get() call, pulling the repository
 * manager, Gson and Application from three providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClerkAddModel_Factory implements Factory<ClerkAddModel> {
  /**
   * The providers are only stored here and are queried in get(), so each model receives whatever
   * the providers return at that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClerkAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClerkAddModel get() {
    // The providers are read in the constructor's argument order: repository manager, Gson,
    // Application.
    return new ClerkAddModel(
        repositoryManagerProvider.get(), mGsonProvider.get(), mApplicationProvider.get());
  }

  /**
   * Static shortcut that wraps the same three providers in a new factory.
   */
  public static ClerkAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClerkAddModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
