/*
 * Builds NewAddCategoryModel instances for dependency injection. The repository manager is passed
 * to the constructor, and then Gson and Application are set on the fields through
 * NewAddCategoryModel_MembersInjector. Every get call yields a new model and reads each provider
 * once. create and newNewAddCategoryModel only wrap the two constructors.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAddCategoryModel_Factory implements Factory<NewAddCategoryModel> {
  /**
   * Providers are kept rather than values, so no dependency is resolved until get runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  public NewAddCategoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      this.repositoryManagerProvider = repositoryManagerProvider;
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewAddCategoryModel get() {
      // Construction has to come before field injection, since the setters need an instance to
      // write to.
      NewAddCategoryModel instance = newNewAddCategoryModel(repositoryManagerProvider.get());
      NewAddCategoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
      NewAddCategoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
      return instance;
  }

  public static NewAddCategoryModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new NewAddCategoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewAddCategoryModel newNewAddCategoryModel(IRepositoryManager repositoryManager) {
      return new NewAddCategoryModel(repositoryManager);
  }
}
