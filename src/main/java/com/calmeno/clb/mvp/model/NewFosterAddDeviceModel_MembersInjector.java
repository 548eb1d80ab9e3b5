/*
 * Sets the Gson and Application fields of an existing NewFosterAddDeviceModel. injectMembers reads
 * each provider once per call and passes the values to the static setters. The factory also calls
 * those setters right after the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterAddDeviceModel_MembersInjector implements MembersInjector<NewFosterAddDeviceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterAddDeviceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewFosterAddDeviceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterAddDeviceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewFosterAddDeviceModel instance) {
    // The order is Gson then Application. The two fields are independent, so the order does not
    // change the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires this class to be in the model's
   * package.
   */
  public static void injectMGson(NewFosterAddDeviceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewFosterAddDeviceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
