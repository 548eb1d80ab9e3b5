/*
 * Lets Dagger build LiveAnchorFinishModel: get() calls the constructor with the repository manager
 * from its provider, then sets the Gson and Application fields through the members injector. The
 * three providers are read on every get(), so each call builds a new model unless the component
 * caches it. create wraps the providers, and newLiveAnchorFinishModel builds a model without field
 * injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveAnchorFinishModel_Factory implements Factory<LiveAnchorFinishModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public LiveAnchorFinishModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveAnchorFinishModel get() {
    // The constructor runs before field injection, so the instance has null fields until the next
    // two lines set them.
    LiveAnchorFinishModel instance = new LiveAnchorFinishModel(repositoryManagerProvider.get());
    LiveAnchorFinishModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is injected last; the finished instance is only returned after both fields are
    // set.
    LiveAnchorFinishModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveAnchorFinishModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveAnchorFinishModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so mGson and mApplication stay null on a model made this way.
   */
  public static LiveAnchorFinishModel newLiveAnchorFinishModel(
      IRepositoryManager repositoryManager) {
    return new LiveAnchorFinishModel(repositoryManager);
  }
}
