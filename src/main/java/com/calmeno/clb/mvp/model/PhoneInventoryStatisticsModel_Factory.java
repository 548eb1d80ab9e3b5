/*
 * Dagger factory for PhoneInventoryStatisticsModel. create stores the three providers, and get
 * resolves each one and passes the values straight to the constructor, so no field injection step
 * follows.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneInventoryStatisticsModel_Factory implements Factory<PhoneInventoryStatisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneInventoryStatisticsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhoneInventoryStatisticsModel get() {
    // Every call resolves the providers again and builds a separate model instance, so repeated
    // calls never hand back the same object.
    return new PhoneInventoryStatisticsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static PhoneInventoryStatisticsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PhoneInventoryStatisticsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
