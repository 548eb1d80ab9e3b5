/*
 * Supplies WaitRemindModel objects to Dagger by passing the repository manager, Gson and
 * Application straight into the model's constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitRemindModel_Factory implements Factory<WaitRemindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WaitRemindModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Pulls a value from each of the three providers on every call. Nothing is cached here, so each
   * call yields a new model.
   */
  @Override
  public WaitRemindModel get() {
    return new WaitRemindModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; no provider is read until get is called.
   */
  public static WaitRemindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WaitRemindModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
