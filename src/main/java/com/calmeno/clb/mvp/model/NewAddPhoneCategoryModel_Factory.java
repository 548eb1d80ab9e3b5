/*
 * Builds NewAddPhoneCategoryModel instances for Dagger. get() runs the constructor with the
 * repository manager and then sets the Gson and Application fields through the members injector's
 * static setters. As a result, both fields are set by the time get() returns. create() bundles the
 * three providers into a factory.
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
public final class NewAddPhoneCategoryModel_Factory implements Factory<NewAddPhoneCategoryModel> {
  // Supplies the only constructor argument; the Gson and Application providers are used after
  // construction.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAddPhoneCategoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewAddPhoneCategoryModel get() {
    // Construction has to come first because the injector writes into an existing instance; each
    // call pulls a value from every provider, and the provider's scope decides whether it is
    // shared.
    NewAddPhoneCategoryModel instance = new NewAddPhoneCategoryModel(repositoryManagerProvider.get());
    NewAddPhoneCategoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewAddPhoneCategoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewAddPhoneCategoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewAddPhoneCategoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Calls the constructor without field injection, leaving mGson and mApplication null until a
  // caller injects them.
  public static NewAddPhoneCategoryModel newNewAddPhoneCategoryModel(
      IRepositoryManager repositoryManager) {
    return new NewAddPhoneCategoryModel(repositoryManager);
  }
}
