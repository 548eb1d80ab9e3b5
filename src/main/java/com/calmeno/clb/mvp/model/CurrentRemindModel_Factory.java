/*
 * Builds CurrentRemindModel for Dagger by holding one provider per constructor argument and asking
 * each provider for a value on every get call. The static create method is the usual way to obtain
 * a factory. get does no caching, so each call constructs a new model, and any scope caching has
 * to come from outside this class.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentRemindModel_Factory implements Factory<CurrentRemindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CurrentRemindModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Providers are queried in constructor order: repository manager, Gson, then Application.
   */
  @Override
  public CurrentRemindModel get() {
    return new CurrentRemindModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static CurrentRemindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CurrentRemindModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
