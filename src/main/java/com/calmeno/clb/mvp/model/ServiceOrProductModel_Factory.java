/*
 * Dagger factory for ServiceOrProductModel. It keeps the repository, Gson and Application
 * providers and builds a new model from their current values on each get call; create is a static
 * shorthand for the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceOrProductModel_Factory implements Factory<ServiceOrProductModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceOrProductModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ServiceOrProductModel get() {
    // Values are passed in the constructor's order (repository, Gson, Application), which differs
    // from the field declaration order. Only the parameter order matters here.
    return new ServiceOrProductModel(
        repositoryManagerProvider.get(), mGsonProvider.get(), mApplicationProvider.get());
  }

  public static ServiceOrProductModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ServiceOrProductModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }


}
