/*
 * Dagger factory for NewTabStoreNoticeModel. get() calls the constructor with the repository
 * manager from its provider, then sets mGson and mApplication through
 * NewTabStoreNoticeModel_MembersInjector's static setters before returning the model. create()
 * only bundles the providers, and newNewTabStoreNoticeModel() skips field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabStoreNoticeModel_Factory implements Factory<NewTabStoreNoticeModel> {
  /**
   * Used only by get() to obtain the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStoreNoticeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabStoreNoticeModel get() {
    // A fresh model on every get(); this class holds no instance between calls.
    NewTabStoreNoticeModel instance =
        new NewTabStoreNoticeModel(repositoryManagerProvider.get());
    // Injection runs after construction, Gson first and Application second, so neither field is
    // set while the constructor runs.
    NewTabStoreNoticeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabStoreNoticeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabStoreNoticeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabStoreNoticeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The fields of the returned model stay null until a MembersInjector is applied to it.
   */
  public static NewTabStoreNoticeModel newNewTabStoreNoticeModel(
      IRepositoryManager repositoryManager) {
    return new NewTabStoreNoticeModel(repositoryManager);
  }
}
