/*
 * Builds NewCashierMealActiveModel for Dagger. It first calls the constructor with the repository
 * manager, then sets Gson and Application through the static setters of
 * NewCashierMealActiveModel_MembersInjector. Every get() pulls fresh provider values and returns a
 * new model, and the factory itself caches nothing.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCashierMealActiveModel_Factory implements Factory<NewCashierMealActiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierMealActiveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewCashierMealActiveModel get() {
    // The fields are set only after the constructor returns, so the constructor must not rely on
    // mGson or mApplication.
    NewCashierMealActiveModel instance = new NewCashierMealActiveModel(repositoryManagerProvider.get());
    NewCashierMealActiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewCashierMealActiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers as given, and they are read only when get() runs.
   */
  public static NewCashierMealActiveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCashierMealActiveModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips the field step, so Gson and Application stay null until something injects them.
   */
  public static NewCashierMealActiveModel newNewCashierMealActiveModel(
      IRepositoryManager repositoryManager) {
    return new NewCashierMealActiveModel(repositoryManager);
  }
}
