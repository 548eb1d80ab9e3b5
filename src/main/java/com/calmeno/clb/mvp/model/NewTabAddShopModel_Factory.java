/*
 * Produces NewTabAddShopModel objects. get builds one through the constructor with the provided
 * repository manager, then injects mGson and mApplication through the members injector's static
 * setters. The providers are queried on every get, and a new model is returned each time.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabAddShopModel_Factory implements Factory<NewTabAddShopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabAddShopModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The instance must exist before its fields can be assigned, hence the order of construct first,
   * then inject.
   */
  @Override
  public NewTabAddShopModel get() {
    NewTabAddShopModel instance = newNewTabAddShopModel(repositoryManagerProvider.get());
    NewTabAddShopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabAddShopModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabAddShopModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabAddShopModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Exposes the constructor as a static call that takes only the repository manager.
   */
  public static NewTabAddShopModel newNewTabAddShopModel(IRepositoryManager repositoryManager) {
    return new NewTabAddShopModel(repositoryManager);
  }
}
