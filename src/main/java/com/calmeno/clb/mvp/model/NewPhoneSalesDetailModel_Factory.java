/*
 * Creates NewPhoneSalesDetailModel instances for Dagger. get() passes the repository manager to
 * the constructor, then writes the Gson and Application fields with
 * NewPhoneSalesDetailModel_MembersInjector's static setters. The providers are fixed at
 * construction and every call to get() draws a value from each, so sharing depends on their
 * scoping.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPhoneSalesDetailModel_Factory implements Factory<NewPhoneSalesDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneSalesDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPhoneSalesDetailModel get() {
    // The constructor argument must be resolved first, because the field setters need the built
    // instance.
    NewPhoneSalesDetailModel instance = new NewPhoneSalesDetailModel(repositoryManagerProvider.get());
    NewPhoneSalesDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPhoneSalesDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPhoneSalesDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneSalesDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives back a model that has only its repository manager; the Gson and Application fields
   * remain null.
   */
  public static NewPhoneSalesDetailModel newNewPhoneSalesDetailModel(
      IRepositoryManager repositoryManager) {
    return new NewPhoneSalesDetailModel(repositoryManager);
  }
}
