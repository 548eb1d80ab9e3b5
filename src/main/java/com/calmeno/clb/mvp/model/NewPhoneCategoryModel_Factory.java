/*
 * Produces NewPhoneCategoryModel instances for Dagger. get() calls the constructor with the
 * repository manager from its provider. It then sets mGson and mApplication through
 * NewPhoneCategoryModel_MembersInjector's static methods. No instance is retained, so every get()
 * returns a new model and calls each provider once.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPhoneCategoryModel_Factory implements Factory<NewPhoneCategoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneCategoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection depends on the instance created just above, so the constructor call has to
   * come first.
   */
  @Override
  public NewPhoneCategoryModel get() {
    final NewPhoneCategoryModel instance =
        newNewPhoneCategoryModel(repositoryManagerProvider.get());
    NewPhoneCategoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPhoneCategoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers in a new factory; no model is built until get() is called.
   */
  public static NewPhoneCategoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneCategoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has no field injection applied, so mGson and mApplication stay null until
   * injected.
   */
  public static NewPhoneCategoryModel newNewPhoneCategoryModel(
      IRepositoryManager repositoryManager) {
    return new NewPhoneCategoryModel(repositoryManager);
  }
}
