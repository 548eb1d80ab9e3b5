/*
 * Sets the mGson and mApplication fields on an existing NewPrintFosterProtocolPvwModel. The
 * instance method injectMembers reads one value from each provider and delegates to the two static
 * setters. The model's factory uses those setters on its own after constructing the object.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintFosterProtocolPvwModel_MembersInjector implements MembersInjector<NewPrintFosterProtocolPvwModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPrintFosterProtocolPvwModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPrintFosterProtocolPvwModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPrintFosterProtocolPvwModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Providers are asked again on each call, so repeated injection can swap the fields for new
   * objects unless the providers return a shared one.
   */
  @Override
  public void injectMembers(NewPrintFosterProtocolPvwModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewPrintFosterProtocolPvwModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPrintFosterProtocolPvwModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
