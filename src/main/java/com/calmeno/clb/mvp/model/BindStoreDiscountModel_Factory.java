/*
 * Supplies BindStoreDiscountModel to Dagger by passing all three dependencies straight into its
 * constructor, so there is no separate members-injection step. Each get call asks every provider
 * for a value and returns a new model; create only wraps the providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindStoreDiscountModel_Factory implements Factory<BindStoreDiscountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BindStoreDiscountModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BindStoreDiscountModel get() {
    // The argument order matches the constructor: repository manager, then Gson, then Application.
    return new BindStoreDiscountModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static BindStoreDiscountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BindStoreDiscountModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
