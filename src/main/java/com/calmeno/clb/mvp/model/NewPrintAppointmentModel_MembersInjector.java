/*
 * Fills the Gson and Application fields of an existing NewPrintAppointmentModel. injectMembers
 * takes one value from each stored provider. The static setters are used by the factory with
 * values it already fetched. Each setter assigns one field directly, so calling it again simply
 * overwrites the previous value.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintAppointmentModel_MembersInjector
    implements MembersInjector<NewPrintAppointmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPrintAppointmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPrintAppointmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPrintAppointmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPrintAppointmentModel instance) {
    // The two fields are independent, so the order of these calls does not change the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewPrintAppointmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewPrintAppointmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
