/*
 * Builds NewCashierSearchLivingModel objects for Dagger. It stores providers for the repository
 * manager, Gson and Application and calls them only inside get(). The repository manager is passed
 * to the model's constructor, and the remaining two values are then set through
 * NewCashierSearchLivingModel_MembersInjector's static setters, so both requests of the model can
 * rely on those fields only after the setters have run.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCashierSearchLivingModel_Factory implements Factory<NewCashierSearchLivingModel> {
  /**
   * Kept as a provider so the repository manager is fetched fresh on each get() call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierSearchLivingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A new model per call; the field setters must follow the constructor because they need the
   * finished instance.
   */
  @Override
  public NewCashierSearchLivingModel get() {
    NewCashierSearchLivingModel instance = new NewCashierSearchLivingModel(repositoryManagerProvider.get());
    NewCashierSearchLivingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewCashierSearchLivingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; no provider is called here.
   */
  public static NewCashierSearchLivingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCashierSearchLivingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone, so mGson and mApplication start as null.
   */
  public static NewCashierSearchLivingModel newNewCashierSearchLivingModel(
      IRepositoryManager repositoryManager) {
    return new NewCashierSearchLivingModel(repositoryManager);
  }
}
