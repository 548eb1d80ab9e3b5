/*
 * Dagger Factory that builds a StoreMineModel by constructor injection. get() takes a repository
 * manager, a Gson and an Application from the providers on every call and hands them to the
 * constructor in that order. create only stores the providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreMineModel_Factory implements Factory<StoreMineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StoreMineModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  // Returns a new model on each call; whether one instance is shared depends on how the component
  // wraps this factory.
  @Override
  public StoreMineModel get() {
    return new StoreMineModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static StoreMineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StoreMineModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
