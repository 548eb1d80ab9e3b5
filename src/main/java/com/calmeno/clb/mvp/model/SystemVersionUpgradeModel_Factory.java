/*
 * Supplies SystemVersionUpgradeModel instances to Dagger. It pulls one value from each of three
 * providers and passes them to the injecting constructor. It holds the providers rather than their
 * values, so each get call asks them afresh and builds a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemVersionUpgradeModel_Factory implements Factory<SystemVersionUpgradeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SystemVersionUpgradeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers must be read in the constructor's order: repository manager, then Gson, then
   * Application.
   */
  @Override
  public SystemVersionUpgradeModel get() {
    return new SystemVersionUpgradeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers and reads none of them.
   */
  public static SystemVersionUpgradeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SystemVersionUpgradeModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
