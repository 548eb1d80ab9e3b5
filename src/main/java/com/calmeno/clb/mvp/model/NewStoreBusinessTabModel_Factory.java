/*
 * Supplies NewStoreBusinessTabModel instances to Dagger. get() builds the model with a repository
 * manager from its provider. It then sets mGson and mApplication through the members injector's
 * static setters, the only way to fill those fields once the instance exists. create wraps the
 * three providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewStoreBusinessTabModel_Factory implements Factory<NewStoreBusinessTabModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStoreBusinessTabModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Constructor first, then fields: the setters need an existing object. Each call returns a new
   * model and caches nothing.
   */
  @Override
  public NewStoreBusinessTabModel get() {
    NewStoreBusinessTabModel instance =
        new NewStoreBusinessTabModel(repositoryManagerProvider.get());
    NewStoreBusinessTabModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewStoreBusinessTabModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewStoreBusinessTabModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewStoreBusinessTabModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies to {@link NewStoreBusinessTabModel#NewStoreBusinessTabModel(IRepositoryManager)}.
   */
  public static NewStoreBusinessTabModel newNewStoreBusinessTabModel(
      IRepositoryManager repositoryManager) {
    // Builds the model through its constructor alone, so mGson and mApplication are left null.
    return new NewStoreBusinessTabModel(repositoryManager);
  }
}
