/*
 * Creates MobileProductMarketModel objects. Three providers are captured once, through the
 * constructor or create. Every get resolves them and forwards the results to the model's injected
 * constructor, producing a new instance each time.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileProductMarketModel_Factory implements Factory<MobileProductMarketModel> {
  /**
   * Stored as a provider so the repository manager is only looked up when a model is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MobileProductMarketModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MobileProductMarketModel get() {
    // No instance is cached by this factory. The order of resolution is repository manager, then
    // Gson, then Application.
    return new MobileProductMarketModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MobileProductMarketModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MobileProductMarketModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
