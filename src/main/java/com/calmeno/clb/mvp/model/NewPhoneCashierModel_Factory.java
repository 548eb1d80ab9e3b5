/*
 * Supplies NewPhoneCashierModel instances for Dagger. get() constructs the model with the
 * repository manager from its provider. It then assigns the Gson and Application fields through
 * NewPhoneCashierModel_MembersInjector's static setters. There is no caching, so every get()
 * builds a new model and calls each of the three providers once.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPhoneCashierModel_Factory implements Factory<NewPhoneCashierModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneCashierModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction must come before field injection because the setters need an instance to write
   * into.
   */
  @Override
  public NewPhoneCashierModel get() {
    final NewPhoneCashierModel instance =
        newNewPhoneCashierModel(repositoryManagerProvider.get());
    NewPhoneCashierModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPhoneCashierModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a new factory without building any model yet.
   */
  public static NewPhoneCashierModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneCashierModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication until they are
   * injected separately.
   */
  public static NewPhoneCashierModel newNewPhoneCashierModel(IRepositoryManager repositoryManager) {
    return new NewPhoneCashierModel(repositoryManager);
  }
}
