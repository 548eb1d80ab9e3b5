/*
 * Dagger Factory for OneKeyBehalfDetailModel, with the same two-step build as the confirmation
 * model's factory. get() constructs the model with a repository manager from its provider, then
 * injects mGson and mApplication through OneKeyBehalfDetailModel_MembersInjector. Every get()
 * calls all three providers and returns a fresh instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneKeyBehalfDetailModel_Factory implements Factory<OneKeyBehalfDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OneKeyBehalfDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OneKeyBehalfDetailModel get() {
    OneKeyBehalfDetailModel instance =
        new OneKeyBehalfDetailModel(repositoryManagerProvider.get());
    OneKeyBehalfDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OneKeyBehalfDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OneKeyBehalfDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OneKeyBehalfDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has no Gson until something sets it. Its parsing
   * mappings would throw on the first payload.
   */
  public static OneKeyBehalfDetailModel newOneKeyBehalfDetailModel(
      IRepositoryManager repositoryManager) {
    return new OneKeyBehalfDetailModel(repositoryManager);
  }
}
