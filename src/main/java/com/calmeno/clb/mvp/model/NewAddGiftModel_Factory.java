/*
 * Creates NewAddGiftModel objects. get() calls the constructor with the repository manager from
 * its provider, then sets mGson and mApplication through NewAddGiftModel_MembersInjector, so each
 * call yields a fresh, fully injected instance. create() only wraps the three providers, while
 * newNewAddGiftModel skips field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAddGiftModel_Factory implements Factory<NewAddGiftModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAddGiftModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewAddGiftModel get() {
    // Each provider is asked once per get() call, in the order repository manager, Gson,
    // Application.
    NewAddGiftModel instance = new NewAddGiftModel(repositoryManagerProvider.get());
    NewAddGiftModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewAddGiftModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewAddGiftModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewAddGiftModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This method sets no Gson or Application on the instance it returns.
   */
  public static NewAddGiftModel newNewAddGiftModel(IRepositoryManager repositoryManager) {
    return new NewAddGiftModel(repositoryManager);
  }
}
