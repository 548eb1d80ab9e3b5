/*
 * Dagger factory for MobileCostModel. It holds providers for the repository manager, Gson and
 * Application and resolves them only when get is called, passing the values to the model's
 * constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileCostModel_Factory implements Factory<MobileCostModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MobileCostModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Asks each provider anew on every call and builds a fresh MobileCostModel. The factory keeps no
   * previous instance.
   */
  @Override
  public MobileCostModel get() {
    return new MobileCostModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static helper equivalent to the constructor. No provider is invoked here.
   */
  public static MobileCostModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MobileCostModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
