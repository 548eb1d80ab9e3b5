/*
 * Builds DeclineCarRecordDetailedModel for Dagger, keeping a provider for the repository manager,
 * the Gson and the Application. create returns a factory over those providers. get pulls one value
 * from each provider in constructor order and returns a new model every time, so any reuse across
 * calls is left to the surrounding scope.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeclineCarRecordDetailedModel_Factory implements Factory<DeclineCarRecordDetailedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DeclineCarRecordDetailedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call constructs a new model from current provider values.
   */
  @Override
  public DeclineCarRecordDetailedModel get() {
    return new DeclineCarRecordDetailedModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static DeclineCarRecordDetailedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DeclineCarRecordDetailedModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
