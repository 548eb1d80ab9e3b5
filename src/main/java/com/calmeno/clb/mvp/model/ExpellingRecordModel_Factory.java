/*
 * Supplies ExpellingRecordModel instances to Dagger by calling the model's three-argument
 * constructor with values from the repository manager, Gson and Application providers. The model
 * needs no further injection after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpellingRecordModel_Factory implements Factory<ExpellingRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExpellingRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExpellingRecordModel get() {
    // Each get() asks all three providers again and returns a new model; whether the dependencies
    // are shared depends on those providers.
    return new ExpellingRecordModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ExpellingRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExpellingRecordModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
