/*
 * Builds a NewPetFuBaoListModel on each get(). It first constructs the model with the repository
 * manager from its provider, then assigns mGson and mApplication through the members injector's
 * static setters. The providers are held from construction and called on every get(), so sharing
 * between calls follows their scoping.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPetFuBaoListModel_Factory implements Factory<NewPetFuBaoListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPetFuBaoListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPetFuBaoListModel get() {
    // The instance has to exist before its fields can be injected, so the constructor runs first.
    NewPetFuBaoListModel instance = new NewPetFuBaoListModel(repositoryManagerProvider.get());
    NewPetFuBaoListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPetFuBaoListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPetFuBaoListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPetFuBaoListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection, leaving mGson and mApplication null.
   */
  public static NewPetFuBaoListModel newNewPetFuBaoListModel(
      IRepositoryManager repositoryManager) {
    return new NewPetFuBaoListModel(repositoryManager);
  }
}
