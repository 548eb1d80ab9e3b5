/*
 * Dagger Factory returning a new ClerkManageModel on each get(), built from a repository manager,
 * Gson and Application supplied by three providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClerkManageModel_Factory implements Factory<ClerkManageModel> {
  /**
   * Providers are stored as given and read only inside get(), so each model gets the providers'
   * current values.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClerkManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClerkManageModel get() {
    // The arguments are fetched in the order the ClerkManageModel constructor declares them.
    return new ClerkManageModel(
        repositoryManagerProvider.get(), mGsonProvider.get(), mApplicationProvider.get());
  }

  /**
   * Convenience static constructor that wraps the same three providers.
   */
  public static ClerkManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClerkManageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
