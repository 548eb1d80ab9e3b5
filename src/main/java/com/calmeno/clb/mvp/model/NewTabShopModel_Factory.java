/*
 * Dagger factory for NewTabShopModel that keeps three providers. Each get call builds a new model
 * through its constructor, then fills its Gson and Application fields through the members
 * injector's static helpers. Provider values are fetched only when get runs, never when the
 * factory is created.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabShopModel_Factory implements Factory<NewTabShopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabShopModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabShopModel get() {
    // Constructor injection has to come first because the field injectors need an existing
    // instance. Until the next two calls run, mGson and mApplication are null.
    NewTabShopModel instance = new NewTabShopModel(repositoryManagerProvider.get());
    NewTabShopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabShopModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabShopModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabShopModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model through the constructor only, so mGson and mApplication stay null unless
   * members injection is run on the result afterwards.
   */
  public static NewTabShopModel newNewTabShopModel(IRepositoryManager repositoryManager) {
    return new NewTabShopModel(repositoryManager);
  }
}
