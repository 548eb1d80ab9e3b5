/*
 * Builds PaymentOrProductModel instances for the dependency graph, taking one value from each of
 * three providers on every request. The constructor and create only store the providers; nothing
 * is resolved until get is called.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentOrProductModel_Factory implements Factory<PaymentOrProductModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PaymentOrProductModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call builds a new model and asks every provider again, so whether the Gson or repository
   * manager is shared depends on how those providers are scoped.
   */
  @Override
  public PaymentOrProductModel get() {
    return new PaymentOrProductModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart to the constructor, used where factories are wired together.
   */
  public static PaymentOrProductModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PaymentOrProductModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
