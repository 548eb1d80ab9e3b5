/*
 * Dagger factory for PrepaidRecordsModel. Its get() pulls the repository manager, Gson and
 * Application from their providers and passes all three to the constructor at once, so the model
 * is complete on return with no later field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepaidRecordsModel_Factory implements Factory<PrepaidRecordsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PrepaidRecordsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PrepaidRecordsModel get() {
    // The argument order must match the constructor: repository manager, then Gson, then
    // Application.
    return new PrepaidRecordsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static PrepaidRecordsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PrepaidRecordsModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
