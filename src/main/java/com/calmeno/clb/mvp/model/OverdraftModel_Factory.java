/*
 * Builds OverdraftModel instances from three providers, asking each provider for the repository
 * manager, Gson and Application every time get is called. get constructs a new model on each call,
 * so whether one model is shared per activity depends on the component that holds this factory.
 * create is a static shortcut that wraps the same three providers in a new factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverdraftModel_Factory implements Factory<OverdraftModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OverdraftModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OverdraftModel get() {
    return new OverdraftModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static OverdraftModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OverdraftModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
