/*
 * A Dagger Factory that builds a DiscountAmountModel from three providers: the repository manager,
 * Gson and the Application.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountAmountModel_Factory implements Factory<DiscountAmountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DiscountAmountModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call pulls a value from every provider and builds a new model. The factory caches
   * nothing, so on its own it gives no per-activity sharing.
   */
  @Override
  public DiscountAmountModel get() {
    return new DiscountAmountModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * A static helper that only stores the three providers. None of them is read until get() runs.
   */
  public static DiscountAmountModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DiscountAmountModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
