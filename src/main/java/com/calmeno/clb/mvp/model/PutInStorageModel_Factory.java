/*
 * Supplies PutInStorageModel to Dagger. The constructor keeps the three providers, and each get()
 * asks each provider once for a repository manager, a Gson and an Application and builds a new
 * model from them. Nothing is cached here, so any reuse within a scope has to come from whatever
 * wraps this factory. create is a static shortcut for the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutInStorageModel_Factory implements Factory<PutInStorageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PutInStorageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are read here rather than in the constructor, so each call can receive different
   * instances if a provider hands out new ones.
   */
  @Override
  public PutInStorageModel get() {
    PutInStorageModel instance =
        new PutInStorageModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

  public static PutInStorageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PutInStorageModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
