/*
 * Dagger factory for AddFosterRoomModel. It stores one Provider per constructor argument, and
 * every get() pulls a fresh value from each provider and constructs a new model with them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFosterRoomModel_Factory implements Factory<AddFosterRoomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AddFosterRoomModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Values are passed in constructor order: repository manager, Gson, Application.
   */
  @Override
  public AddFosterRoomModel get() {
    return new AddFosterRoomModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static AddFosterRoomModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddFosterRoomModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
