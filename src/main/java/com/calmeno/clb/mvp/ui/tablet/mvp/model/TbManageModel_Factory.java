/*
 * Builds TbManageModel instances for dependency injection. Three providers are stored when the
 * factory is built, by constructor or by the static create method. Each get call resolves them and
 * forwards the values to the model's injected constructor.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TbManageModel_Factory implements Factory<TbManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TbManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TbManageModel get() {
    // Every get builds a new model, because this factory caches nothing. The providers are read in
    // constructor order: repository manager, Gson, Application.
    return new TbManageModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static TbManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TbManageModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
