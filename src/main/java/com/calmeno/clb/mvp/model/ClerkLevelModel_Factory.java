/*
 * Dagger Factory that makes a new ClerkLevelModel each time get() is called, feeding it a
 * repository manager, Gson and Application from three providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClerkLevelModel_Factory implements Factory<ClerkLevelModel> {
  /**
   * The three providers are kept and not read until get(), so no model is built at construction
   * time.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClerkLevelModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClerkLevelModel get() {
    // Each get() queries every provider once and passes the values in constructor order.
    return new ClerkLevelModel(
        repositoryManagerProvider.get(), mGsonProvider.get(), mApplicationProvider.get());
  }

  /**
   * Static entry point that forwards the same three providers to the constructor.
   */
  public static ClerkLevelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClerkLevelModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
