/*
 * Lets Dagger build LiveAnchorActivityModel: get() calls the constructor with the repository
 * manager from its provider, then sets the Gson and Application fields through the members
 * injector's static methods. The providers are read on every get(), so each call builds a new
 * model unless the component caches it. create wraps the three providers, and
 * newLiveAnchorActivityModel builds a model without field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveAnchorActivityModel_Factory
    implements Factory<LiveAnchorActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public LiveAnchorActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveAnchorActivityModel get() {
    // Built first, because field injection needs an existing instance; the repository manager has
    // to be available here, since every request method uses it.
    LiveAnchorActivityModel instance =
        new LiveAnchorActivityModel(repositoryManagerProvider.get());
    // Gson is set first, then Application, each from a fresh provider read.
    LiveAnchorActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveAnchorActivityModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveAnchorActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveAnchorActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication stay null; its request methods only need the
   * repository manager passed in here.
   */
  public static LiveAnchorActivityModel newLiveAnchorActivityModel(
      IRepositoryManager repositoryManager) {
    return new LiveAnchorActivityModel(repositoryManager);
  }
}
