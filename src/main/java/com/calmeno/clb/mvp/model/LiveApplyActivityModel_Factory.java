/*
 * Produces LiveApplyActivityModel instances for Dagger. get() runs the constructor with a
 * repository manager from its provider, then fills mGson and mApplication through the members
 * injector's static setters. create bundles the three providers into a factory, and
 * newLiveApplyActivityModel only runs the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveApplyActivityModel_Factory implements Factory<LiveApplyActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveApplyActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection has to come after construction because the setters need an existing instance;
   * each call builds a new model from fresh provider lookups.
   */
  @Override
  public LiveApplyActivityModel get() {
    LiveApplyActivityModel instance = new LiveApplyActivityModel(repositoryManagerProvider.get());
    LiveApplyActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveApplyActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveApplyActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveApplyActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null on the returned model.
   */
  public static LiveApplyActivityModel newLiveApplyActivityModel(
      IRepositoryManager repositoryManager) {
    return new LiveApplyActivityModel(repositoryManager);
  }
}
