/*
 * Builds NewAddPDSearchResultModel instances for Dagger. get() runs the constructor with the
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
public final class NewAddPDSearchResultModel_Factory implements Factory<NewAddPDSearchResultModel> {
  // Feeds the constructor argument; the other two providers feed field injection only.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAddPDSearchResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewAddPDSearchResultModel get() {
    // Each call asks every provider for a value, so whether instances share a Gson or Application
    // depends on the provider's scope, not on this factory.
    NewAddPDSearchResultModel instance = new NewAddPDSearchResultModel(repositoryManagerProvider.get());
    NewAddPDSearchResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewAddPDSearchResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewAddPDSearchResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewAddPDSearchResultModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs the constructor alone, so unlike get() the mGson and mApplication fields stay null until
  // someone injects them.
  public static NewAddPDSearchResultModel newNewAddPDSearchResultModel(
      IRepositoryManager repositoryManager) {
    return new NewAddPDSearchResultModel(repositoryManager);
  }
}
