/*
 * Dagger factory for NewPhoneMarketModel. It calls the constructor with the repository manager,
 * then fills Gson and Application through NewPhoneMarketModel_MembersInjector's static setters.
 * Each get() call returns a new model and asks all three providers again.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPhoneMarketModel_Factory implements Factory<NewPhoneMarketModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneMarketModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPhoneMarketModel get() {
    NewPhoneMarketModel instance =
        newNewPhoneMarketModel(repositoryManagerProvider.get());
    // The fields are injected only after construction, so the constructor cannot depend on them.
    NewPhoneMarketModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPhoneMarketModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPhoneMarketModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneMarketModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without injecting its fields, so mGson and mApplication stay null until
   * something sets them.
   */
  public static NewPhoneMarketModel newNewPhoneMarketModel(IRepositoryManager repositoryManager) {
    return new NewPhoneMarketModel(repositoryManager);
  }
}
