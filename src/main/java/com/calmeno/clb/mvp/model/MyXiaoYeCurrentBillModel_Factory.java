/*
 * Builds a MyXiaoYeCurrentBillModel for Dagger by taking a repository manager, a Gson and the
 * Application from its three providers and handing them to the model's constructor. Each get()
 * asks every provider again, so whether instances are shared depends on the providers given to
 * create().
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyXiaoYeCurrentBillModel_Factory
    implements Factory<MyXiaoYeCurrentBillModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyXiaoYeCurrentBillModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyXiaoYeCurrentBillModel get() {
    // The providers are read in the same order as the model's constructor parameters: repository
    // manager, Gson, Application.
    return new MyXiaoYeCurrentBillModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MyXiaoYeCurrentBillModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyXiaoYeCurrentBillModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
