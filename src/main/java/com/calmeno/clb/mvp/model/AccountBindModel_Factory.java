/*
 * Builds AccountBindModel instances through Dagger by holding one provider for each constructor
 * argument and reading them at construction time. Nothing is cached here, so any reuse of an
 * instance comes from the activity scope around it.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountBindModel_Factory implements Factory<AccountBindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountBindModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Calls each provider on every get, in the constructor's argument order, and passes the results
   * straight to the constructor.
   */
  @Override
  public AccountBindModel get() {
    return new AccountBindModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers; no provider is called until get runs.
   */
  public static AccountBindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AccountBindModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
