/*
 * Dagger factory that builds NewStoreMarketingModel in two steps: the constructor receives the
 * repository manager, then the Gson and Application fields are set through the members injector's
 * static setters. Each get() call pulls one value from each of the three providers and returns a
 * new instance, while create() only wraps the providers for later use.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewStoreMarketingModel_Factory implements Factory<NewStoreMarketingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStoreMarketingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewStoreMarketingModel get() {
    // Fields can only be injected once the instance exists, so construction comes first and the
    // two setters follow.
    NewStoreMarketingModel instance =
        new NewStoreMarketingModel(repositoryManagerProvider.get());
    NewStoreMarketingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewStoreMarketingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewStoreMarketingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewStoreMarketingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model from the repository manager alone; mGson and mApplication stay unset until
  // something injects them.
  public static NewStoreMarketingModel newNewStoreMarketingModel(
      IRepositoryManager repositoryManager) {
    return new NewStoreMarketingModel(repositoryManager);
  }
}
