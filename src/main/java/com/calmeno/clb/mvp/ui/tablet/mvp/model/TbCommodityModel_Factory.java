/*
 * Builds TbCommodityModel instances for dependency injection. The three providers are stored when
 * the factory is created through its constructor or the static create method. Every get call takes
 * one value from each provider and feeds them to the model's constructor.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TbCommodityModel_Factory implements Factory<TbCommodityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TbCommodityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TbCommodityModel get() {
    // A new model is constructed on each call, since this factory keeps no instance. Providers are
    // read in argument order: repository manager, Gson, Application.
    return new TbCommodityModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static TbCommodityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TbCommodityModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
