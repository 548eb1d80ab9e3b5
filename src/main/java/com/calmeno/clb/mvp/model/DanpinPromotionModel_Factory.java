/*
 * Builds DanpinPromotionModel for Dagger from three providers, one per constructor parameter.
 * create wraps the providers in a factory, and each get call asks every provider again and
 * constructs a new model. Caching for the activity scope is not done here.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DanpinPromotionModel_Factory implements Factory<DanpinPromotionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DanpinPromotionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider values are fetched in the constructor's parameter order, and a fresh model is
   * returned on every call.
   */
  @Override
  public DanpinPromotionModel get() {
    return new DanpinPromotionModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static DanpinPromotionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DanpinPromotionModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
