/*
 * Builds NewPhoneSalesMallsDetailModel objects for Dagger. get() constructs the model with the
 * repository manager, then injects mGson and mApplication through
 * NewPhoneSalesMallsDetailModel_MembersInjector's static setters. All three providers are queried
 * on every get(), so each call yields a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPhoneSalesMallsDetailModel_Factory implements Factory<NewPhoneSalesMallsDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneSalesMallsDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPhoneSalesMallsDetailModel get() {
    // The fields are injected only after the constructor returns, so they are null during
    // construction.
    NewPhoneSalesMallsDetailModel instance =
        new NewPhoneSalesMallsDetailModel(repositoryManagerProvider.get());
    // Once this and the next setter run, the model is complete. Skipping them leaves
    // getOrderAppList's owner without Gson or Application.
    NewPhoneSalesMallsDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPhoneSalesMallsDetailModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPhoneSalesMallsDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneSalesMallsDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a model with no field injection. mGson and mApplication stay null until they are set
   * separately.
   */
  public static NewPhoneSalesMallsDetailModel newNewPhoneSalesMallsDetailModel(
      IRepositoryManager repositoryManager) {
    return new NewPhoneSalesMallsDetailModel(repositoryManager);
  }
}
