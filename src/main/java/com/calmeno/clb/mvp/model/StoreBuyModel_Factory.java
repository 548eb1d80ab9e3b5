/*
 * Dagger factory for StoreBuyModel that holds the three providers given to create() or the
 * constructor. On each get(), it pulls a repository manager, a Gson and an Application from them
 * and passes them to a new model. Nothing is cached, so the caller controls how often models are
 * built.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreBuyModel_Factory implements Factory<StoreBuyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreBuyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Provider order must match the StoreBuyModel constructor parameters.
   */
  @Override
  public StoreBuyModel get() {
    return new StoreBuyModel(
        repositoryManagerProvider.get(), mGsonProvider.get(), mApplicationProvider.get());
  }

  public static StoreBuyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreBuyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
