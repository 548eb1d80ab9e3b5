/*
 * Supplies RechargeRecordModel instances to dependency injection by holding one provider for each
 * constructor argument. create wraps the three providers. Each get call asks every provider for
 * its current value and passes the values, in constructor order, to a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeRecordModel_Factory implements Factory<RechargeRecordModel> {
  /**
   * Yields the repository manager, the first constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RechargeRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RechargeRecordModel get() {
    // A fresh model is built on every call; this class caches nothing.
    return new RechargeRecordModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking providers in the same order.
   */
  public static RechargeRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RechargeRecordModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
