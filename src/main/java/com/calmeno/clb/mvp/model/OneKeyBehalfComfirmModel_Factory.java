/*
 * Dagger Factory that builds OneKeyBehalfComfirmModel in two steps. get() calls the constructor
 * with the repository manager, then sets mGson and mApplication through the members injector, so
 * the constructor must not read either field. Each get() call asks every provider again and
 * returns a new instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneKeyBehalfComfirmModel_Factory implements Factory<OneKeyBehalfComfirmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OneKeyBehalfComfirmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OneKeyBehalfComfirmModel get() {
    OneKeyBehalfComfirmModel instance =
        new OneKeyBehalfComfirmModel(repositoryManagerProvider.get());
    OneKeyBehalfComfirmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OneKeyBehalfComfirmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OneKeyBehalfComfirmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OneKeyBehalfComfirmModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model through the constructor only. mGson and mApplication stay null until
   * something injects them, so the mappings that parse with mGson would throw on such an instance.
   */
  public static OneKeyBehalfComfirmModel newOneKeyBehalfComfirmModel(
      IRepositoryManager repositoryManager) {
    return new OneKeyBehalfComfirmModel(repositoryManager);
  }
}
