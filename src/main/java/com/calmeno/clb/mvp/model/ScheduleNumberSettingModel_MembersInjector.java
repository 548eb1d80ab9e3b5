/*
 * Fills the Gson and Application fields of an existing ScheduleNumberSettingModel. injectMembers
 * takes both values from the providers held here, while the static methods accept the values
 * directly for callers that already have them. Either path writes the package-visible fields with
 * no null check.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleNumberSettingModel_MembersInjector implements MembersInjector<ScheduleNumberSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScheduleNumberSettingModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScheduleNumberSettingModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScheduleNumberSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ScheduleNumberSettingModel instance) {
    // Both providers are queried on each call, so repeated injection overwrites both fields with
    // fresh provider results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ScheduleNumberSettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ScheduleNumberSettingModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
