/*
 * Builds FosterSetModel objects for dagger from three providers. get() pulls the repository
 * manager, Gson and Application from them on every call and always returns a new model, while the
 * static create() only wraps the same providers in a new factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FosterSetModel_Factory implements Factory<FosterSetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FosterSetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FosterSetModel get() {
    // The provider order must match the FosterSetModel constructor: repository manager, then Gson,
    // then Application.
    return new FosterSetModel(
        repositoryManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  public static FosterSetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FosterSetModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
