/*
 * Dagger factory for NewFosterDepositListModel. Each get() constructs the model with the
 * repository manager, then sets Gson and Application through the members injector's static
 * methods. The static create method wraps the providers. newNewFosterDepositListModel skips field
 * injection entirely.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFosterDepositListModel_Factory implements Factory<NewFosterDepositListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterDepositListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewFosterDepositListModel get() {
    // Construction comes first because the field setters below need the instance.
    NewFosterDepositListModel instance =
        new NewFosterDepositListModel(repositoryManagerProvider.get());
    // The providers are read on every get(), and the factory caches nothing, so two calls give two
    // distinct models.
    NewFosterDepositListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewFosterDepositListModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * No provider is called here; it is only stored for later get() calls.
   */
  public static NewFosterDepositListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterDepositListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The fields are left null, so the caller must inject mGson and mApplication itself before
   * relying on them.
   */
  public static NewFosterDepositListModel newNewFosterDepositListModel(
      IRepositoryManager repositoryManager) {
    return new NewFosterDepositListModel(repositoryManager);
  }
}
