/*
 * Supplies StoreDiscountModel instances to Dagger by reading a repository manager, a Gson and the
 * Application from their providers on each get() call and handing them to the model's
 * three-argument constructor. The static create() is the entry point that wraps the providers into
 * a factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreDiscountModel_Factory implements Factory<StoreDiscountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StoreDiscountModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StoreDiscountModel get() {
    // Nothing is field-injected afterwards, because the model takes all its dependencies in the
    // constructor.
    return new StoreDiscountModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static StoreDiscountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StoreDiscountModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
