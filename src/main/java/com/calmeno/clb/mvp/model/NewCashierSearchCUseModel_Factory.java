/*
 * Builds NewCashierSearchCUseModel objects for Dagger. It holds providers for the repository
 * manager, Gson and Application and resolves them only inside get(). The repository manager is
 * passed to the model's constructor, and the two field values are then set through
 * NewCashierSearchCUseModel_MembersInjector's static setters, so the model is not ready until both
 * setters have run.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCashierSearchCUseModel_Factory implements Factory<NewCashierSearchCUseModel> {
  /**
   * Stored as a provider so the repository manager is fetched again on each get() call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierSearchCUseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call makes a new model; constructor injection must come before the field setters because
   * they need an instance.
   */
  @Override
  public NewCashierSearchCUseModel get() {
    NewCashierSearchCUseModel instance = new NewCashierSearchCUseModel(repositoryManagerProvider.get());
    NewCashierSearchCUseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewCashierSearchCUseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it calls none of the providers.
   */
  public static NewCashierSearchCUseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCashierSearchCUseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone, leaving mGson and mApplication null.
   */
  public static NewCashierSearchCUseModel newNewCashierSearchCUseModel(
      IRepositoryManager repositoryManager) {
    return new NewCashierSearchCUseModel(repositoryManager);
  }
}
