/*
 * Builds NewCashierSearchMealModel objects for Dagger. Providers for the repository manager, Gson
 * and Application are stored and resolved only when get() runs. The repository manager goes into
 * the model's constructor, and the other two values are then written through
 * NewCashierSearchMealModel_MembersInjector's static setters, so a model is complete only after
 * both setters have run.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCashierSearchMealModel_Factory implements Factory<NewCashierSearchMealModel> {
  /**
   * Provider kept unresolved until get(), which reads it once per call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierSearchMealModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call builds a new model; the setters run after construction because they write into that
   * instance.
   */
  @Override
  public NewCashierSearchMealModel get() {
    NewCashierSearchMealModel instance = new NewCashierSearchMealModel(repositoryManagerProvider.get());
    NewCashierSearchMealModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewCashierSearchMealModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor that only stores the providers.
   */
  public static NewCashierSearchMealModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCashierSearchMealModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model with only the repository manager, leaving its Gson and Application fields
   * null.
   */
  public static NewCashierSearchMealModel newNewCashierSearchMealModel(
      IRepositoryManager repositoryManager) {
    return new NewCashierSearchMealModel(repositoryManager);
  }
}
