/*
 * Creates SalesclerkModel instances for the dependency graph by passing the values of three
 * providers to its constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesclerkModel_Factory implements Factory<SalesclerkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers unresolved; they are read only inside get.
   */
  public SalesclerkModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call yields a new SalesclerkModel, requesting the repository manager, Gson and
   * Application in that order.
   */
  @Override
  public SalesclerkModel get() {
    return new SalesclerkModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor that wraps the same three providers.
   */
  public static SalesclerkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SalesclerkModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
