/*
 * Produces WriteAddressModel objects for Dagger from three providers, passed to the constructor in
 * the order repository manager, Gson, Application.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteAddressModel_Factory implements Factory<WriteAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WriteAddressModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Holds no instance between calls; each get reads all three providers and constructs a new
   * model.
   */
  @Override
  public WriteAddressModel get() {
    return new WriteAddressModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the providers only; nothing is read from them until get runs.
   */
  public static WriteAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WriteAddressModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
