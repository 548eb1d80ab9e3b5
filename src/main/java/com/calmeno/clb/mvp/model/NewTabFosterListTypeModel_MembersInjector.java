/*
 * Fills the Gson and Application fields of an already built NewTabFosterListTypeModel from two
 * providers. injectMembers asks each provider once per call, Gson first and Application second,
 * and passes the values to the two static setters, which assign the fields directly and can also
 * be called on their own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabFosterListTypeModel_MembersInjector implements MembersInjector<NewTabFosterListTypeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabFosterListTypeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabFosterListTypeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabFosterListTypeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabFosterListTypeModel instance) {
    // Providers are queried on every call, so whether instances are shared depends on how each
    // provider is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewTabFosterListTypeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabFosterListTypeModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
