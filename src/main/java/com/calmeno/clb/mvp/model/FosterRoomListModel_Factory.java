/*
 * Supplies FosterRoomListModel instances for dagger. It holds three providers, and on each get()
 * it asks every provider for its current value and passes the repository manager, Gson and
 * Application, in that order, to the model constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FosterRoomListModel_Factory implements Factory<FosterRoomListModel> {
  /**
   * The provider fields are read only inside get(), so values are fetched each time a model is
   * built, not when the factory is created.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FosterRoomListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FosterRoomListModel get() {
    return new FosterRoomListModel(
        repositoryManagerProvider.get(),
        gsonProvider.get(),
        applicationProvider.get());
  }

  public static FosterRoomListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FosterRoomListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
