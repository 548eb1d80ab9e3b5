/*
 * Assigns Gson and Application to NewFosterHotelTypeModel's package-private fields. This is done
 * through injectMembers from the stored providers, or through the static setters, which the
 * factory calls right after constructing the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterHotelTypeModel_MembersInjector
    implements MembersInjector<NewFosterHotelTypeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterHotelTypeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewFosterHotelTypeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewFosterHotelTypeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewFosterHotelTypeModel instance) {
    // The order is Gson, then Application. A second call replaces both values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewFosterHotelTypeModel instance, Gson mGson) {
    // This direct write needs the model's field to stay package-private and this class to stay in
    // its package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewFosterHotelTypeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
