/*
 * Creates FosterVedioRequestModel objects for dagger. The three providers are stored once, and
 * each get() fetches a repository manager, Gson and Application from them and builds a new model
 * with them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FosterVedioRequestModel_Factory implements Factory<FosterVedioRequestModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FosterVedioRequestModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FosterVedioRequestModel get() {
    return new FosterVedioRequestModel(
        repositoryManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  /**
   * A static entry point that only wraps the given providers; no value is read from them until
   * get() is called.
   */
  public static FosterVedioRequestModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FosterVedioRequestModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
