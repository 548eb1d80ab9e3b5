/*
 * Fills the injected mGson and mApplication fields of a NewLookActiveGiftModel, from stored
 * providers via injectMembers or from supplied values via the static helpers that its factory
 * calls.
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
public final class NewLookActiveGiftModel_MembersInjector implements MembersInjector<NewLookActiveGiftModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewLookActiveGiftModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewLookActiveGiftModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewLookActiveGiftModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Each call asks both providers again and overwrites the fields, Gson first.
  @Override
  public void injectMembers(NewLookActiveGiftModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  // Plain assignment of a value obtained elsewhere; used after the constructor has run.
  public static void injectMGson(NewLookActiveGiftModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Stores the argument unchanged, including null.
  public static void injectMApplication(
      NewLookActiveGiftModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
