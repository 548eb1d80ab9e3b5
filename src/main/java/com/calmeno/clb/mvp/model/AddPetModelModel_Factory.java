/*
 * Produces AddPetModelModel for Dagger by constructor injection alone. get() resolves all three
 * providers and passes them to the constructor, and no members injector is involved.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPetModelModel_Factory implements Factory<AddPetModelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddPetModelModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddPetModelModel get() {
    // Providers are resolved in constructor-argument order, and each call builds a separate model.
    return new AddPetModelModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static AddPetModelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Keeps the providers unresolved; nothing is created until get() runs.
    return new AddPetModelModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
