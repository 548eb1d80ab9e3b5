/*
 * Creates SalesProfitModel for Dagger from three stored providers. The constructor and create only
 * keep the providers. get pulls one repository manager, Gson and Application on each call and
 * passes them to a new model, so each get call returns a fresh instance.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesProfitModel_Factory implements Factory<SalesProfitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SalesProfitModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SalesProfitModel get() {
    // Order must match SalesProfitModel's constructor: repository manager, then Gson, then
    // Application.
    return new SalesProfitModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SalesProfitModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SalesProfitModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
