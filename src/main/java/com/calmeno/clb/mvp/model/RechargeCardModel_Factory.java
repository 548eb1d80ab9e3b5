/*
 * Supplies RechargeCardModel to Dagger. The constructor only stores the repository manager, Gson
 * and Application providers. Each get() reads all three and builds a new RechargeCardModel,
 * without keeping it, so reuse must come from an enclosing scope. The static create method
 * forwards its arguments to the constructor unchanged.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeCardModel_Factory implements Factory<RechargeCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RechargeCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are queried on every call, so the dependencies are resolved when the model is
   * requested, not when the factory is made.
   */
  @Override
  public RechargeCardModel get() {
    RechargeCardModel instance =
        new RechargeCardModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

  public static RechargeCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RechargeCardModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
