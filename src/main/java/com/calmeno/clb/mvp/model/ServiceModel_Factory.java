/*
 * Builds ServiceModel instances from providers for the repository manager, Gson and Application.
 * Each get() takes one value from each provider and passes them to the constructor in that order.
 * Nothing is cached, so instance sharing depends on the providers supplied to create.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceModel_Factory implements Factory<ServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ServiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ServiceModel get() {
    // A fresh model is built on every call; argument order must match the constructor's parameter
    // order.
    return new ServiceModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static entry point that wraps the three providers in a new factory.
    return new ServiceModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
