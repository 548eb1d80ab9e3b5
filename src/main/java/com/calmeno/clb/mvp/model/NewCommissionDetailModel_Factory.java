/*
 * Creates NewCommissionDetailModel objects for Dagger. get() calls the constructor with the
 * repository manager, then sets the Gson and Application fields through
 * NewCommissionDetailModel_MembersInjector. Every call asks all three providers again and yields a
 * distinct instance; whether the values are shared depends on the providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCommissionDetailModel_Factory implements Factory<NewCommissionDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCommissionDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection must follow construction because the fields are assigned directly on the built
   * instance.
   */
  @Override
  public NewCommissionDetailModel get() {
    NewCommissionDetailModel instance =
        new NewCommissionDetailModel(repositoryManagerProvider.get());
    NewCommissionDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewCommissionDetailModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewCommissionDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCommissionDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so the returned model has null mGson and mApplication until
   * the injector is applied.
   */
  public static NewCommissionDetailModel newNewCommissionDetailModel(
      IRepositoryManager repositoryManager) {
    return new NewCommissionDetailModel(repositoryManager);
  }
}
