/*
 * Builds NewPhoneSalesRetailDetailModel objects for Dagger. get() constructs the model with the
 * repository manager, then sets mGson and mApplication through
 * NewPhoneSalesRetailDetailModel_MembersInjector's static setters. All three providers are queried
 * on every get(), so each call returns a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPhoneSalesRetailDetailModel_Factory implements Factory<NewPhoneSalesRetailDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneSalesRetailDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPhoneSalesRetailDetailModel get() {
    // Construction happens before field injection, so mGson and mApplication are null while the
    // constructor runs.
    NewPhoneSalesRetailDetailModel instance =
        new NewPhoneSalesRetailDetailModel(repositoryManagerProvider.get());
    // The setters write into the instance created just above. Leaving them out would leave both
    // fields null.
    NewPhoneSalesRetailDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPhoneSalesRetailDetailModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPhoneSalesRetailDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneSalesRetailDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a model without field injection. Its mGson and mApplication remain null until they are
   * set elsewhere.
   */
  public static NewPhoneSalesRetailDetailModel newNewPhoneSalesRetailDetailModel(
      IRepositoryManager repositoryManager) {
    return new NewPhoneSalesRetailDetailModel(repositoryManager);
  }
}
