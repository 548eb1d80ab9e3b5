/*
 * Lets Dagger create PerCustomerTransactionModel on demand. The constructor stores three
 * providers, and get() reads one value from each and calls the model constructor with them in
 * parameter order. create is a static helper that does the same wrapping as the constructor. The
 * factory itself holds no built model, so any sharing of instances depends on how the component
 * wraps it.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerCustomerTransactionModel_Factory implements Factory<PerCustomerTransactionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PerCustomerTransactionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PerCustomerTransactionModel get() {
    // Each call asks every provider again; whether the same Gson or repository manager comes back
    // depends on those providers' own scoping.
    return new PerCustomerTransactionModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the providers in a new factory. Nothing is resolved until get() runs.
   */
  public static PerCustomerTransactionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PerCustomerTransactionModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
