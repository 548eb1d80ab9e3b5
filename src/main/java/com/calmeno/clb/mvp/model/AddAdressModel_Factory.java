/*
 * Dagger factory that builds AddAdressModel from three providers. Each get() asks every Provider
 * for its current value and passes the values to the constructor, so get() caches nothing and
 * returns a new model on each call. create is a static shortcut to the constructor with the same
 * arguments.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAdressModel_Factory implements Factory<AddAdressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddAdressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The argument order must match the AddAdressModel constructor: repository manager, then Gson,
   * then Application.
   */
  @Override
  public AddAdressModel get() {
    return new AddAdressModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static AddAdressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddAdressModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
