/*
 * Builds NewStoreSeckillProDetailModel instances for dependency injection. get() runs the
 * constructor with the repository manager, then sets mGson and mApplication through the members
 * injector's static methods, so each returned model has every field filled. Each get() call
 * creates a new instance and asks each provider for exactly one value.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewStoreSeckillProDetailModel_Factory implements Factory<NewStoreSeckillProDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStoreSeckillProDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewStoreSeckillProDetailModel get() {
    NewStoreSeckillProDetailModel instance = new NewStoreSeckillProDetailModel(repositoryManagerProvider.get());
    NewStoreSeckillProDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewStoreSeckillProDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewStoreSeckillProDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewStoreSeckillProDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so a model built here keeps mGson and mApplication null until they
   * are injected separately.
   */
  public static NewStoreSeckillProDetailModel newNewStoreSeckillProDetailModel(
      IRepositoryManager repositoryManager) {
    return new NewStoreSeckillProDetailModel(repositoryManager);
  }
}
