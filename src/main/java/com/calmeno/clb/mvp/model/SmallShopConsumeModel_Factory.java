/*
 * Builds SmallShopConsumeModel for Dagger by reading the repository manager, Gson and Application
 * from their providers and passing them to the constructor. The static create method is shorthand
 * for the constructor and keeps the same three providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmallShopConsumeModel_Factory implements Factory<SmallShopConsumeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SmallShopConsumeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SmallShopConsumeModel get() {
    // The providers are read afresh on every call and the result is not cached, so each get
    // returns a new model.
    return new SmallShopConsumeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SmallShopConsumeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SmallShopConsumeModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
