/*
 * Assigns the Gson and Application fields of an existing ScheduleEditNumberModel. injectMembers
 * takes the values from the stored providers, while the static inject methods take them as
 * arguments. The static methods write the fields directly, so they need package access to the
 * model and they do not check for null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleEditNumberModel_MembersInjector implements MembersInjector<ScheduleEditNumberModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScheduleEditNumberModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScheduleEditNumberModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScheduleEditNumberModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ScheduleEditNumberModel instance) {
    // Each call asks the providers again, so injecting the same instance twice replaces both
    // fields with whatever the providers return at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ScheduleEditNumberModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ScheduleEditNumberModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
