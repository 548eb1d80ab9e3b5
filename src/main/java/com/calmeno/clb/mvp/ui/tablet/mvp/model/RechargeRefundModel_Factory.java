/*
 * Creates RechargeRefundModel instances for Dagger. It stores three providers, and get() draws a
 * repository manager, a Gson and an Application from them, then calls the model constructor with
 * those values. create is the static way to build the factory from the same providers. Nothing is
 * cached here, so scoping is left to the component.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeRefundModel_Factory implements Factory<RechargeRefundModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RechargeRefundModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RechargeRefundModel get() {
    // The value order matches the constructor: repository manager, then Gson, then Application;
    // each call draws new values from the providers.
    return new RechargeRefundModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * A static helper that builds the factory from the providers. Resolution is deferred to get().
   */
  public static RechargeRefundModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RechargeRefundModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
