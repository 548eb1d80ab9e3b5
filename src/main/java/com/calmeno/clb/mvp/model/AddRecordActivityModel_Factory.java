/*
 * Supplies AddRecordActivityModel to Dagger. All three dependencies go through the constructor, so
 * get() resolves the providers and returns a fully built model in a single step.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRecordActivityModel_Factory implements Factory<AddRecordActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddRecordActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddRecordActivityModel get() {
    // Resolves the repository manager, Gson and Application in that order; a new model is built on
    // each call.
    return new AddRecordActivityModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static AddRecordActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Captures the providers for later use without resolving them at creation time.
    return new AddRecordActivityModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
