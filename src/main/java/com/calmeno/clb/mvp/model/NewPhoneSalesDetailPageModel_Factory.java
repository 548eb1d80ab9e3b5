/*
 * Builds NewPhoneSalesDetailPageModel instances for Dagger. It calls the constructor with the
 * repository manager, then fills the Gson and Application fields using
 * NewPhoneSalesDetailPageModel_MembersInjector's static setters. The three providers are kept from
 * construction and each call to get() asks all three for values, so instances share objects only
 * when the providers are scoped.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPhoneSalesDetailPageModel_Factory implements Factory<NewPhoneSalesDetailPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneSalesDetailPageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPhoneSalesDetailPageModel get() {
    // Construction must precede field injection, since the setters write into the new instance.
    NewPhoneSalesDetailPageModel instance = new NewPhoneSalesDetailPageModel(repositoryManagerProvider.get());
    NewPhoneSalesDetailPageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPhoneSalesDetailPageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPhoneSalesDetailPageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneSalesDetailPageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips members injection, so the returned model has null mGson and mApplication.
   */
  public static NewPhoneSalesDetailPageModel newNewPhoneSalesDetailPageModel(
      IRepositoryManager repositoryManager) {
    return new NewPhoneSalesDetailPageModel(repositoryManager);
  }
}
