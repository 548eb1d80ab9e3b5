/*
 * Sets Gson and Application on an existing NewAddFosterHotelModel by writing its package-private
 * fields directly. injectMembers reads each provider once and passes the values to the static
 * setters. The factory calls the same setters after constructing the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddFosterHotelModel_MembersInjector implements MembersInjector<NewAddFosterHotelModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  public NewAddFosterHotelModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewAddFosterHotelModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new NewAddFosterHotelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewAddFosterHotelModel instance) {
      // Each call draws new values from both providers, and nothing is kept between calls.
      injectMGson(instance, mGsonProvider.get());
      injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the value unchecked, null included.
   */
  public static void injectMGson(NewAddFosterHotelModel instance, Gson mGson) {
      instance.mGson = mGson;
  }

  public static void injectMApplication(NewAddFosterHotelModel instance, Application mApplication) {
      instance.mApplication = mApplication;
  }
}
