/*
 * Supplies NewInventoryModel objects. get() passes a repository manager from its provider to the
 * constructor, then fills mGson and mApplication through the static setters of
 * NewInventoryModel_MembersInjector. The static create() wraps the three providers, and
 * newNewInventoryModel() builds an uninjected instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewInventoryModel_Factory implements Factory<NewInventoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewInventoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewInventoryModel get() {
    // Fields can only be set on a constructed object, so the constructor runs first. Every get()
    // produces a new model.
    NewInventoryModel instance = new NewInventoryModel(repositoryManagerProvider.get());
    NewInventoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewInventoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewInventoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewInventoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Leaves mGson and mApplication null, because no field injection takes place.
  public static NewInventoryModel newNewInventoryModel(IRepositoryManager repositoryManager) {
    return new NewInventoryModel(repositoryManager);
  }
}
