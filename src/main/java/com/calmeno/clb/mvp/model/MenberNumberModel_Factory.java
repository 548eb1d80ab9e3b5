/*
 * Constructs MenberNumberModel for Dagger from three stored providers. The create method and the
 * constructor only keep the providers. Each get call reads every provider once and builds a new
 * model, so no state is shared between calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenberNumberModel_Factory implements Factory<MenberNumberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MenberNumberModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MenberNumberModel get() {
    // The constructor takes the repository manager, Gson and Application in this order, matching
    // the provider reads.
    return new MenberNumberModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MenberNumberModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MenberNumberModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
