/*
 * Supplies FosterModel objects to Dagger through its Factory interface, holding one provider for
 * each constructor argument: the repository manager, Gson and Application.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FosterModel_Factory implements Factory<FosterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FosterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FosterModel get() {
    // Each call asks all three providers again and builds a fresh model, with arguments in
    // constructor order; this class caches nothing, so any sharing comes from how the factory is
    // used.
    return new FosterModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static FosterModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FosterModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
