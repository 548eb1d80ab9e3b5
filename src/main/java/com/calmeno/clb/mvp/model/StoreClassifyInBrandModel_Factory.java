/*
 * Dagger factory for StoreClassifyInBrandModel that keeps providers for the repository manager,
 * Gson and Application and turns them into a new model on each get() call. The static create()
 * simply calls the constructor. The factory caches nothing, so single-instance behaviour has to
 * come from the component.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreClassifyInBrandModel_Factory implements Factory<StoreClassifyInBrandModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreClassifyInBrandModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Values are fetched from the providers at call time, in constructor order.
   */
  @Override
  public StoreClassifyInBrandModel get() {
    return new StoreClassifyInBrandModel(
        repositoryManagerProvider.get(), mGsonProvider.get(), mApplicationProvider.get());
  }

  public static StoreClassifyInBrandModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreClassifyInBrandModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
