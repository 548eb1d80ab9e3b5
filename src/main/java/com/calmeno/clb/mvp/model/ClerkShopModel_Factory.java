/*
 * Dagger Factory that constructs a new ClerkShopModel on every get() from providers of the
 * repository manager, Gson and Application.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClerkShopModel_Factory implements Factory<ClerkShopModel> {
  /**
   * The providers are held unchanged and consulted only in get(), so construction here creates no
   * model.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClerkShopModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClerkShopModel get() {
    // Each provider is read once per call, in the constructor's parameter order.
    return new ClerkShopModel(
        repositoryManagerProvider.get(), mGsonProvider.get(), mApplicationProvider.get());
  }

  /**
   * Static helper that builds the factory from the same three providers.
   */
  public static ClerkShopModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClerkShopModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
