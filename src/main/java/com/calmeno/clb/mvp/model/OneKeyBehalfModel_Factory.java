/*
 * Builds OneKeyBehalfModel instances for Dagger. get() runs the constructor with a repository
 * manager from its provider, then sets the Gson and Application fields through
 * OneKeyBehalfModel_MembersInjector, so each call yields a new, filled instance. create() bundles
 * the three providers, and newOneKeyBehalfModel only runs the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneKeyBehalfModel_Factory implements Factory<OneKeyBehalfModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OneKeyBehalfModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OneKeyBehalfModel get() {
    // The fields are set only after the constructor returns, so the constructor cannot use them.
    OneKeyBehalfModel instance = new OneKeyBehalfModel(repositoryManagerProvider.get());
    OneKeyBehalfModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OneKeyBehalfModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OneKeyBehalfModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OneKeyBehalfModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model keeps mGson and mApplication null until a members injector sets them.
   */
  public static OneKeyBehalfModel newOneKeyBehalfModel(IRepositoryManager repositoryManager) {
    return new OneKeyBehalfModel(repositoryManager);
  }
}
