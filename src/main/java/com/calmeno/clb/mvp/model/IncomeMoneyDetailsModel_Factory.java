/*
 * Dagger factory for IncomeMoneyDetailsModel. Each get() call constructs a new instance, reading
 * the repository manager, Gson and Application from their providers at that time, and the static
 * create method simply wraps the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeMoneyDetailsModel_Factory implements Factory<IncomeMoneyDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IncomeMoneyDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The providers are stored without calling them, so no dependency is resolved until get() is
    // invoked.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IncomeMoneyDetailsModel get() {
    // Arguments follow the model constructor's order: repository manager, Gson, Application.
    return new IncomeMoneyDetailsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static IncomeMoneyDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IncomeMoneyDetailsModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
