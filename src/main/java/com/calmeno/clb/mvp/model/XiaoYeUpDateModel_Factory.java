/*
 * Supplies XiaoYeUpDateModel objects to Dagger by passing the repository manager, Gson and
 * Application straight to the model's constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XiaoYeUpDateModel_Factory implements Factory<XiaoYeUpDateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public XiaoYeUpDateModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * All three providers are read again on every call, so each get returns a distinct model and
   * nothing is cached here.
   */
  @Override
  public XiaoYeUpDateModel get() {
    return new XiaoYeUpDateModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that only stores the providers; no provider is read and no model is built
   * until get is called.
   */
  public static XiaoYeUpDateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new XiaoYeUpDateModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
