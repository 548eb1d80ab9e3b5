/*
 * Supplies StoreClassifyInClassifyModel instances to Dagger by reading a repository manager, a
 * Gson and the Application from three providers and passing them to the model's constructor. The
 * static create() wraps the providers, and each get() then builds a fresh model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreClassifyInClassifyModel_Factory implements Factory<StoreClassifyInClassifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StoreClassifyInClassifyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StoreClassifyInClassifyModel get() {
    // The providers are read on every call, so any sharing of the Gson or repository manager
    // depends on how those providers are scoped, not on this factory.
    return new StoreClassifyInClassifyModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static StoreClassifyInClassifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StoreClassifyInClassifyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
