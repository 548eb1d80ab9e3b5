/*
 * Supplies ShoppingCartAModel instances by passing one value from each provider straight to the
 * constructor. The returned model is therefore complete on return and needs no follow-up member
 * injection. Each get() builds a new instance. create wraps the providers in a new factory without
 * calling them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartAModel_Factory implements Factory<ShoppingCartAModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ShoppingCartAModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShoppingCartAModel get() {
    // The argument order must match the constructor: repository manager, then Gson, then
    // Application.
    return new ShoppingCartAModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ShoppingCartAModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ShoppingCartAModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
