/*
 * Dagger Factory that builds a new PhoneNewSalesStatisticsModel on each get(). It takes one value
 * from each of its three providers and passes them to the constructor in the order repository
 * manager, Gson, Application. The static create() is shorthand for the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNewSalesStatisticsModel_Factory implements Factory<PhoneNewSalesStatisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneNewSalesStatisticsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhoneNewSalesStatisticsModel get() {
    // The providers are queried on each get(), not when the factory is built, so every call
    // receives whatever instances the providers hand out at that moment.
    return new PhoneNewSalesStatisticsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static PhoneNewSalesStatisticsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PhoneNewSalesStatisticsModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
