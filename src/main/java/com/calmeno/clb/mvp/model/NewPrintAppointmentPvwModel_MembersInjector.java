/*
 * Assigns the Gson and Application fields of an existing NewPrintAppointmentPvwModel. It does so
 * either through injectMembers, which fetches one value per stored provider, or through the static
 * setters the factory calls directly. The setters perform a plain field write, so calling one
 * twice keeps the last value.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintAppointmentPvwModel_MembersInjector
    implements MembersInjector<NewPrintAppointmentPvwModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPrintAppointmentPvwModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPrintAppointmentPvwModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPrintAppointmentPvwModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPrintAppointmentPvwModel instance) {
    // The setters touch separate fields, so swapping these two calls would leave the instance in
    // the same state.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewPrintAppointmentPvwModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewPrintAppointmentPvwModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
