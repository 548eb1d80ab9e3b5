/*
 * Builds ReturnMenmerCartModel instances for Dagger by passing the repository manager, Gson and
 * Application providers' values straight to the model's constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class  ReturnMenmerCartModel_Factory implements Factory<ReturnMenmerCartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ReturnMenmerCartModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReturnMenmerCartModel get() {
    // Every provider is asked again on each get() call, and no field injection is needed because
    // the constructor takes all three dependencies.
    return new ReturnMenmerCartModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ReturnMenmerCartModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReturnMenmerCartModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
