/*
 * Builds NewAddPhoneServerCategoryModel instances for Dagger. get() calls the constructor with the
 * repository manager, then sets the Gson and Application fields through the members injector's
 * static setters. As a result, both fields are filled by the time get() returns. create() wraps
 * the three providers into a factory.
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
public final class NewAddPhoneServerCategoryModel_Factory implements Factory<NewAddPhoneServerCategoryModel> {
  // Feeds the constructor; the Gson and Application providers are only used for field injection
  // afterwards.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAddPhoneServerCategoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewAddPhoneServerCategoryModel get() {
    // The instance must exist before its fields can be written; every call asks each provider
    // again, and the provider's scope decides whether values are shared.
    NewAddPhoneServerCategoryModel instance = new NewAddPhoneServerCategoryModel(repositoryManagerProvider.get());
    NewAddPhoneServerCategoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewAddPhoneServerCategoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewAddPhoneServerCategoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewAddPhoneServerCategoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection entirely, so mGson and mApplication remain null on the returned model
  // until a caller injects them.
  public static NewAddPhoneServerCategoryModel newNewAddPhoneServerCategoryModel(
      IRepositoryManager repositoryManager) {
    return new NewAddPhoneServerCategoryModel(repositoryManager);
  }
}
