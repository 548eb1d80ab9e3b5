/*
 * Creates a FosterCareConsumeModel by passing the current values of the repository manager, Gson
 * and Application providers to its constructor. create only wraps the three providers, so no
 * dependency is fetched until get() runs. Each get() fetches all three again and returns a new
 * model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FosterCareConsumeModel_Factory implements Factory<FosterCareConsumeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FosterCareConsumeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FosterCareConsumeModel get() {
    return new FosterCareConsumeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static FosterCareConsumeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FosterCareConsumeModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
