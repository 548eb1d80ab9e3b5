/*
 * Makes FosterProtocolModel objects for Dagger from providers of the repository manager, Gson and
 * Application kept in final fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FosterProtocolModel_Factory implements Factory<FosterProtocolModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FosterProtocolModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FosterProtocolModel get() {
    // A fresh model per call, built from the values the three providers return right now and
    // passed in constructor order.
    return new FosterProtocolModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Equivalent to the constructor; the providers are stored as given and only read later by get.
   */
  public static FosterProtocolModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FosterProtocolModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
