/*
 * Supplies SaleDetailModel to Dagger by passing all three dependencies straight into its
 * constructor, with no field injection afterwards. The three providers are held for the factory's
 * lifetime. get constructs a new model on every call.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleDetailModel_Factory implements Factory<SaleDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SaleDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SaleDetailModel get() {
    // The arguments follow the constructor's order: repository manager, then Gson, then
    // Application.
    return new SaleDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SaleDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SaleDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
