/*
 * Supplies NewRecycleLivingModel objects to Dagger. It passes the repository manager to the
 * constructor, then injects Gson and Application through NewRecycleLivingModel_MembersInjector's
 * static setters. All three providers are retained and resolved again whenever get() is called.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRecycleLivingModel_Factory implements Factory<NewRecycleLivingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRecycleLivingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewRecycleLivingModel get() {
    // Construction precedes the field setters, so mGson and mApplication are unset while the
    // constructor runs. Separate calls return separate models.
    NewRecycleLivingModel instance = new NewRecycleLivingModel(repositoryManagerProvider.get());
    NewRecycleLivingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewRecycleLivingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; resolution waits until get().
   */
  public static NewRecycleLivingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewRecycleLivingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves field injection undone, so mGson and mApplication start as null.
   */
  public static NewRecycleLivingModel newNewRecycleLivingModel(IRepositoryManager repositoryManager) {
    return new NewRecycleLivingModel(repositoryManager);
  }
}
