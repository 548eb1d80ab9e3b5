/*
 * Dagger factory that produces StoreCatUseModel instances. create() and the constructor only store
 * the repository manager, Gson and Application providers, and get() resolves all three and hands
 * them to a new model every time. No model is kept between calls, so scoping is decided by the
 * surrounding component.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreCatUseModel_Factory implements Factory<StoreCatUseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreCatUseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call yields a separate model, even when the providers return the same objects.
   */
  @Override
  public StoreCatUseModel get() {
    return new StoreCatUseModel(
        repositoryManagerProvider.get(), mGsonProvider.get(), mApplicationProvider.get());
  }

  public static StoreCatUseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreCatUseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
