/*
 * Builds MyXiaoRepaymentRecordModel instances for Dagger. The three providers are stored when the
 * factory is made. Each get() call then pulls one value from every provider and passes them to a
 * new model, in the order repository manager, Gson, Application.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, so nothing is resolved until get() is called.
 */
public final class MyXiaoRepaymentRecordModel_Factory implements Factory<MyXiaoRepaymentRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyXiaoRepaymentRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyXiaoRepaymentRecordModel get() {
    // Nothing is cached here, so two get() calls return two distinct models.
    return new MyXiaoRepaymentRecordModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MyXiaoRepaymentRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static entry point that does the same as the constructor.
    return new MyXiaoRepaymentRecordModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
