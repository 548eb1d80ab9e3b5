/*
 * Supplies SmallPetFuBaoRegisterModel instances by passing one value from each of the three
 * providers to the constructor. No member injection follows, so the model is complete when
 * returned. A new instance is built on every get(). create wraps the providers in a new factory
 * without calling any of them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmallPetFuBaoRegisterModel_Factory implements Factory<SmallPetFuBaoRegisterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SmallPetFuBaoRegisterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SmallPetFuBaoRegisterModel get() {
    // Arguments follow the constructor's order: repository manager, Gson, Application.
    return new SmallPetFuBaoRegisterModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SmallPetFuBaoRegisterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SmallPetFuBaoRegisterModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
