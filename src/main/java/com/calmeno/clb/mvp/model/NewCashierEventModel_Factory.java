/*
 * Builds NewCashierEventModel for Dagger in two steps. The constructor first receives the
 * repository manager, and then the Gson and Application fields are filled through the static
 * setters of NewCashierEventModel_MembersInjector. Each call to get() pulls fresh values from all
 * three providers and returns a new model, and the factory keeps no instance of its own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCashierEventModel_Factory implements Factory<NewCashierEventModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierEventModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewCashierEventModel get() {
    // The constructor runs before the two field setters, so any code in the model's constructor
    // still sees mGson and mApplication as null.
    NewCashierEventModel instance = new NewCashierEventModel(repositoryManagerProvider.get());
    NewCashierEventModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewCashierEventModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers unchanged, and nothing is pulled from them until get() is called.
   */
  public static NewCashierEventModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCashierEventModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without the field step, so the caller must inject Gson and Application
   * afterwards or both stay null.
   */
  public static NewCashierEventModel newNewCashierEventModel(IRepositoryManager repositoryManager) {
    return new NewCashierEventModel(repositoryManager);
  }
}
