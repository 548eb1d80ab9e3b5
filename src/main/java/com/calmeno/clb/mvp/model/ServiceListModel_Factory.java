/*
 * Builds ServiceListModel instances from providers for the repository manager, Gson and
 * Application. Each get() takes one value from each provider and passes them to the constructor in
 * that order. Nothing is cached here, so whether models are shared depends on the providers passed
 * to create.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceListModel_Factory implements Factory<ServiceListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ServiceListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ServiceListModel get() {
    // A new model is built on every call; argument order must match the constructor's parameter
    // order.
    return new ServiceListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ServiceListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static entry point that wraps the three providers in a new factory.
    return new ServiceListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
