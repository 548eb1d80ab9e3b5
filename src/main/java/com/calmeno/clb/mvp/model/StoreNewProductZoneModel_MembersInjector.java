/*
 * Fills the Gson and Application fields of an existing StoreNewProductZoneModel from two
 * providers. injectMembers reads each provider once per call and hands the values to the static
 * inject methods, which assign one field each and need no injector instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreNewProductZoneModel_MembersInjector implements MembersInjector<StoreNewProductZoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreNewProductZoneModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreNewProductZoneModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreNewProductZoneModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(StoreNewProductZoneModel instance) {
    // Each call asks the provider again, so whether models share one Gson depends on how that
    // provider is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StoreNewProductZoneModel instance, Gson mGson) {
    // The field is written directly rather than through a setter, which requires the model's field
    // to be visible within this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreNewProductZoneModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
