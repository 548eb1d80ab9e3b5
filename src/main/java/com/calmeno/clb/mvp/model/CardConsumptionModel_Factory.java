/*
 * Supplies CardConsumptionModel instances to Dagger, with one Provider for each constructor
 * argument. Every get() call asks each provider for a value and passes the values to the
 * constructor in the order repository manager, Gson, Application. create only wraps the three
 * providers. Whether instances are shared depends on the scope that holds this factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardConsumptionModel_Factory implements Factory<CardConsumptionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CardConsumptionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CardConsumptionModel get() {
    return new CardConsumptionModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static CardConsumptionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CardConsumptionModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
