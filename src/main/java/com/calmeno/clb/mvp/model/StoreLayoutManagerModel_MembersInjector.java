/*
 * Fills the two injected fields of a StoreLayoutManagerModel, its Gson and its Application, from
 * Dagger providers. injectMembers takes one value from each provider and writes it through the
 * static setters, Gson first. Those setters assign the fields directly, so the fields must be
 * visible from this package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreLayoutManagerModel_MembersInjector implements MembersInjector<StoreLayoutManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreLayoutManagerModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreLayoutManagerModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreLayoutManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Each call asks both providers again; whether the same Gson or Application comes back depends
  // on how those providers are scoped.
  @Override
  public void injectMembers(StoreLayoutManagerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StoreLayoutManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreLayoutManagerModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
