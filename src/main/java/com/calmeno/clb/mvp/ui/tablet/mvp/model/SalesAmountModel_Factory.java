/*
 * Lets Dagger build SalesAmountModel. The factory holds three providers, and get() asks each for a
 * value and passes the values to the model constructor in parameter order. create wraps the
 * providers without reading them. Because the factory keeps no instance, every get() makes a new
 * model unless the component scopes it.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesAmountModel_Factory implements Factory<SalesAmountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SalesAmountModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SalesAmountModel get() {
    // Every call builds a new model from the current provider values.
    return new SalesAmountModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * A static factory method that stores the providers only.
   */
  public static SalesAmountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SalesAmountModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
