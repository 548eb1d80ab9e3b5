/*
 * Builds NewAddChildCategoryModel instances for dependency injection. The repository manager goes
 * into the constructor, and then Gson and Application are written into fields through
 * NewAddChildCategoryModel_MembersInjector. Each get returns a new model and calls every provider
 * once. The static create and newNewAddChildCategoryModel methods only wrap the constructors.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAddChildCategoryModel_Factory implements Factory<NewAddChildCategoryModel> {
  /**
   * Providers are held unresolved and are only called inside get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  public NewAddChildCategoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewAddChildCategoryModel get() {
      // The model must exist before its fields can be injected, so construction comes first.
      NewAddChildCategoryModel instance = newNewAddChildCategoryModel(repositoryManagerProvider.get());
      NewAddChildCategoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
      NewAddChildCategoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
      return instance;
  }

  public static NewAddChildCategoryModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new NewAddChildCategoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewAddChildCategoryModel newNewAddChildCategoryModel(IRepositoryManager repositoryManager) {
      return new NewAddChildCategoryModel(repositoryManager);
  }
}
