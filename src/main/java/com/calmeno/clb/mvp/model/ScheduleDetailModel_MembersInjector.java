/*
 * Assigns Gson and Application to the @Inject fields of an already constructed
 * ScheduleDetailModel. The values come either from the stored providers or from arguments passed
 * to the static methods.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleDetailModel_MembersInjector
    implements MembersInjector<ScheduleDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScheduleDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScheduleDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ScheduleDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls one value from each provider per call, Gson first, and overwrites whatever the fields
   * held.
   */
  @Override
  public void injectMembers(ScheduleDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write; it works because the field is package-private and this class shares the
   * model's package.
   */
  public static void injectMGson(ScheduleDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ScheduleDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
