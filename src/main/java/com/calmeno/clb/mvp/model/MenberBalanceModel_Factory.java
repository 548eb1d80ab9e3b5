/*
 * Builds a MenberBalanceModel for Dagger by holding one Provider for each constructor argument and
 * asking each provider for a value every time get runs. The static create method only stores the
 * three providers, so no model exists until get is called. Nothing is cached here, so each get
 * call constructs a separate model instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenberBalanceModel_Factory implements Factory<MenberBalanceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MenberBalanceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MenberBalanceModel get() {
    // Values are drawn in constructor order (repository manager, then Gson, then Application), and
    // each provider is consulted once per call.
    return new MenberBalanceModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MenberBalanceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MenberBalanceModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
