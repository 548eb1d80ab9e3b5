/*
 * Builds TbMemmerModel instances for dependency injection. The three providers are captured by the
 * constructor or the static create method. Each get call pulls one value from every provider and
 * passes them into the model's constructor.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TbMemmerModel_Factory implements Factory<TbMemmerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TbMemmerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TbMemmerModel get() {
    // Nothing is retained between calls, so each get yields a new model. Arguments follow
    // constructor order: repository manager, Gson, Application.
    return new TbMemmerModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static TbMemmerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TbMemmerModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
