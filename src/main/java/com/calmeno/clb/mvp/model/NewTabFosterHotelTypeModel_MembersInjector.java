/*
 * Injects the Gson and Application fields of an existing NewTabFosterHotelTypeModel. injectMembers
 * reads both values from the held providers. The static setters take values directly, and
 * NewTabFosterHotelTypeModel_Factory uses them after calling the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabFosterHotelTypeModel_MembersInjector implements MembersInjector<NewTabFosterHotelTypeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabFosterHotelTypeModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabFosterHotelTypeModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabFosterHotelTypeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabFosterHotelTypeModel instance) {
    // The providers are queried on each call, so the objects set depend on how those providers are
    // scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the field must remain accessible from this package.
   */
  public static void injectMGson(NewTabFosterHotelTypeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabFosterHotelTypeModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
