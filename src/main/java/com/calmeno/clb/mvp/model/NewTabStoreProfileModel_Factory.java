/*
 * Dagger factory producing NewTabStoreProfileModel. get() runs the constructor with the repository
 * manager from its provider, then assigns mGson and mApplication through the static setters of
 * NewTabStoreProfileModel_MembersInjector. create() stores the three providers, and
 * newNewTabStoreProfileModel() returns a model without its injected fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabStoreProfileModel_Factory implements Factory<NewTabStoreProfileModel> {
  /**
   * Consulted only in get(), to obtain the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStoreProfileModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabStoreProfileModel get() {
    // Builds a new model on every call; no instance is cached in this class.
    NewTabStoreProfileModel instance =
        new NewTabStoreProfileModel(repositoryManagerProvider.get());
    // Field injection follows construction, Gson first and then Application, so the constructor
    // never sees these fields set.
    NewTabStoreProfileModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabStoreProfileModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabStoreProfileModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabStoreProfileModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here keeps null fields unless a MembersInjector runs on it afterwards.
   */
  public static NewTabStoreProfileModel newNewTabStoreProfileModel(
      IRepositoryManager repositoryManager) {
    return new NewTabStoreProfileModel(repositoryManager);
  }
}
