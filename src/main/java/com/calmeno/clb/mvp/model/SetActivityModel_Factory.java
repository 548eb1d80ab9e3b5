/*
 * Dagger factory for SetActivityModel. It keeps the repository, Gson and Application providers and
 * constructs a new model from their current values on every get call; create is a static shorthand
 * for the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetActivityModel_Factory implements Factory<SetActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public SetActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SetActivityModel get() {
    // Values are passed in the constructor's order (repository, Gson, Application). The provider
    // fields are declared in a different order, which does not matter here.
    return new SetActivityModel(
        repositoryManagerProvider.get(), mGsonProvider.get(), mApplicationProvider.get());
  }

  public static SetActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
