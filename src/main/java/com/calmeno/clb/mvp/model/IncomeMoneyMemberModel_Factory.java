/*
 * Dagger factory for IncomeMoneyMemberModel. get() builds a new instance on every call from the
 * current values of the three providers, and the static create method is just a shorthand for the
 * constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeMoneyMemberModel_Factory implements Factory<IncomeMoneyMemberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IncomeMoneyMemberModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only the providers are kept here, so each dependency is fetched lazily inside get().
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IncomeMoneyMemberModel get() {
    // Arguments follow the model constructor's order: repository manager, Gson, Application.
    return new IncomeMoneyMemberModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static IncomeMoneyMemberModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new IncomeMoneyMemberModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
