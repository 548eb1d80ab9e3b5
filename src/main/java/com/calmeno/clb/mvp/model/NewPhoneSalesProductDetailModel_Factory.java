/*
 * Builds NewPhoneSalesProductDetailModel objects for Dagger. get() calls the constructor with the
 * repository manager, then sets mGson and mApplication through
 * NewPhoneSalesProductDetailModel_MembersInjector's static setters. Each stored provider is
 * queried on every get(), so every call returns a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPhoneSalesProductDetailModel_Factory implements Factory<NewPhoneSalesProductDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneSalesProductDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPhoneSalesProductDetailModel get() {
    // The constructor runs before the two fields are injected, so it sees them as null.
    NewPhoneSalesProductDetailModel instance =
        new NewPhoneSalesProductDetailModel(repositoryManagerProvider.get());
    // Injection has to follow construction because the setters write into the instance created
    // just above.
    NewPhoneSalesProductDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPhoneSalesProductDetailModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPhoneSalesProductDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneSalesProductDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only its repository manager. mGson and mApplication stay null until they
   * are injected separately.
   */
  public static NewPhoneSalesProductDetailModel newNewPhoneSalesProductDetailModel(
      IRepositoryManager repositoryManager) {
    return new NewPhoneSalesProductDetailModel(repositoryManager);
  }
}
