/*
 * Supplies SalesNumberModel to Dagger. The constructor and static create only store one Provider
 * per model constructor argument. Each get call asks all three providers for a value and builds a
 * new model from them, so nothing is resolved before get runs.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesNumberModel_Factory implements Factory<SalesNumberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SalesNumberModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SalesNumberModel get() {
    // Arguments follow the model constructor's order: repository manager, Gson, Application.
    return new SalesNumberModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SalesNumberModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SalesNumberModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
