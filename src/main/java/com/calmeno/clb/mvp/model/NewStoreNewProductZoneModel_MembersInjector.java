/*
 * Injects Gson and Application into an existing NewStoreNewProductZoneModel. injectMembers pulls
 * one value from each provider per call and hands it to the static setters, which the model's
 * factory also calls right after construction.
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
public final class NewStoreNewProductZoneModel_MembersInjector implements MembersInjector<NewStoreNewProductZoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStoreNewProductZoneModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewStoreNewProductZoneModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewStoreNewProductZoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewStoreNewProductZoneModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the package-visible field directly, so this class has to share the model's package; no
  // null check is made.
  public static void injectMGson(NewStoreNewProductZoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewStoreNewProductZoneModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
