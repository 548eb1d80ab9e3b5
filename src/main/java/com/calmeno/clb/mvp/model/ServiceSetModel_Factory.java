/*
 * Dagger factory for ServiceSetModel. It holds the repository, Gson and Application providers and
 * builds a new model from their current values each time get is called; create is a static
 * shorthand for the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceSetModel_Factory implements Factory<ServiceSetModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceSetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ServiceSetModel get() {
    // Arguments follow the constructor's order (repository, Gson, Application), not the order in
    // which the provider fields are declared.
    return new ServiceSetModel(
        repositoryManagerProvider.get(), mGsonProvider.get(), mApplicationProvider.get());
  }

  public static ServiceSetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ServiceSetModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
