/*
 * Fills the Gson and Application fields of an existing NewInventoryModel. injectMembers reads one
 * value from each provider it was given and forwards it to the corresponding static setter.
 * NewInventoryModel_Factory calls those setters directly after construction.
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
public final class NewInventoryModel_MembersInjector implements MembersInjector<NewInventoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewInventoryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewInventoryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewInventoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewInventoryModel instance) {
    // The providers are asked again on every call, so reinjection may store new objects when they
    // are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewInventoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewInventoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
