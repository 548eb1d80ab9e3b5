/*
 * Supplies NewDataStatisticsModel instances by fetching the repository manager, Gson and
 * Application from their providers and passing them straight to the constructor. Since the model
 * takes every dependency through its constructor, get is a single call with no field injection
 * step afterwards. create is a static shorthand for this factory's constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewDataStatisticsModel_Factory implements Factory<NewDataStatisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewDataStatisticsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewDataStatisticsModel get() {
    // Provider values must follow the constructor's parameter order: repository manager, Gson,
    // then Application.
    return new NewDataStatisticsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static NewDataStatisticsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewDataStatisticsModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
