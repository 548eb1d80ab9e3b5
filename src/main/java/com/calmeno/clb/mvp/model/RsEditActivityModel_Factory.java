/*
 * Supplies RsEditActivityModel instances from three providers, building each one by constructor
 * injection followed by field injection through RsEditActivityModel_MembersInjector.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RsEditActivityModel_Factory implements Factory<RsEditActivityModel> {
  /**
   * Providers are stored instead of their values, so every get() asks them again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RsEditActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call creates a new instance: the constructor takes the repository manager, then Gson and
   * then Application are written through the injector's static setters before the instance is
   * returned.
   */
  @Override
  public RsEditActivityModel get() {
    RsEditActivityModel instance = new RsEditActivityModel(repositoryManagerProvider.get());
    RsEditActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RsEditActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static RsEditActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RsEditActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds an instance without field injection, so mGson and mApplication stay null until set
   * separately; petList and petBreedList need mGson set first.
   */
  public static RsEditActivityModel newRsEditActivityModel(
      IRepositoryManager repositoryManager) {
    return new RsEditActivityModel(repositoryManager);
  }
}
