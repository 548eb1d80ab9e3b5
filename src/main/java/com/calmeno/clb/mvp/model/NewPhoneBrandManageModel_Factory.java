/*
 * Creates NewPhoneBrandManageModel instances for Dagger. get() first calls the model's constructor
 * with the repository manager from its provider. It then sets mGson and mApplication through
 * NewPhoneBrandManageModel_MembersInjector's static setters. Nothing is cached here, so every
 * get() yields a new model and calls each provider once.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPhoneBrandManageModel_Factory implements Factory<NewPhoneBrandManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneBrandManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The order is fixed: the instance must exist before its fields can be set, so construction
   * comes before the two injections.
   */
  @Override
  public NewPhoneBrandManageModel get() {
    final NewPhoneBrandManageModel instance =
        newNewPhoneBrandManageModel(repositoryManagerProvider.get());
    NewPhoneBrandManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPhoneBrandManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; building a model waits until get() is called.
   */
  public static NewPhoneBrandManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneBrandManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, leaving mGson and mApplication null until a members
   * injector fills them.
   */
  public static NewPhoneBrandManageModel newNewPhoneBrandManageModel(
      IRepositoryManager repositoryManager) {
    return new NewPhoneBrandManageModel(repositoryManager);
  }
}
