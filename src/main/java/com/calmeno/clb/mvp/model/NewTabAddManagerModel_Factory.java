/*
 * Builds NewTabAddManagerModel instances for dependency injection. get pulls the repository
 * manager from its provider for the constructor, then fills mGson and mApplication through the
 * members injector's static setters. Every call to get asks each provider again and returns a new
 * model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabAddManagerModel_Factory implements Factory<NewTabAddManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabAddManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction must come first because the two injected fields can only be set on an existing
   * instance; the model is fully populated before it is returned.
   */
  @Override
  public NewTabAddManagerModel get() {
    NewTabAddManagerModel instance =
        newNewTabAddManagerModel(repositoryManagerProvider.get());
    NewTabAddManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabAddManagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabAddManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabAddManagerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static wrapper around the constructor, so a model can be built without a factory instance.
   */
  public static NewTabAddManagerModel newNewTabAddManagerModel(IRepositoryManager repositoryManager) {
    return new NewTabAddManagerModel(repositoryManager);
  }
}
