/*
 * Builds TbLivingBodyModel instances for dependency injection. The three providers are saved at
 * construction, directly or through the static create method. Every get call draws one value from
 * each provider and passes them to the model's constructor.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TbLivingBodyModel_Factory implements Factory<TbLivingBodyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TbLivingBodyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TbLivingBodyModel get() {
    // No instance is kept between calls, so each get constructs a new model. Providers are read in
    // argument order: repository manager, Gson, Application.
    return new TbLivingBodyModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static TbLivingBodyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TbLivingBodyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
