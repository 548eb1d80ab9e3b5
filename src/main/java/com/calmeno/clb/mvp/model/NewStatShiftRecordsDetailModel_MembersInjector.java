/*
 * Writes the two injected fields of an existing NewStatShiftRecordsDetailModel. injectMembers
 * reads both values from providers, and the factory calls the static setters directly right after
 * construction. The fields are package-private, so the setters reach them from the same package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStatShiftRecordsDetailModel_MembersInjector
    implements MembersInjector<NewStatShiftRecordsDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStatShiftRecordsDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewStatShiftRecordsDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewStatShiftRecordsDetailModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  /**
   * Every call pulls new values from both providers and replaces the fields, including fields
   * cleared by onDestroy.
   */
  @Override
  public void injectMembers(NewStatShiftRecordsDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewStatShiftRecordsDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewStatShiftRecordsDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
