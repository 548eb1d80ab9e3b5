/*
 * Creates NewInventoryManageTabModel instances. get() reads a repository manager from its provider
 * to call the constructor, then sets mGson and mApplication with the static setters of
 * NewInventoryManageTabModel_MembersInjector. create() and newNewInventoryManageTabModel() are the
 * static ways to get a factory or a bare object.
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
public final class NewInventoryManageTabModel_Factory implements Factory<NewInventoryManageTabModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewInventoryManageTabModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewInventoryManageTabModel get() {
    // Construction must come before the two field writes, since the setters assign into this
    // instance. Each get() call returns a fresh model.
    NewInventoryManageTabModel instance = new NewInventoryManageTabModel(repositoryManagerProvider.get());
    NewInventoryManageTabModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewInventoryManageTabModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewInventoryManageTabModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewInventoryManageTabModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only the constructor runs here, so both injectable fields stay null unless injected later.
  public static NewInventoryManageTabModel newNewInventoryManageTabModel(
      IRepositoryManager repositoryManager) {
    return new NewInventoryManageTabModel(repositoryManager);
  }
}
