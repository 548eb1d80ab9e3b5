/*
 * Sets NursingReportModel's package-visible mGson and mApplication fields from two providers.
 * injectMembers fills both in one call, while the static injectMGson and injectMApplication let
 * the factory set each field on an instance it has just constructed.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NursingReportModel_MembersInjector
    implements MembersInjector<NursingReportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NursingReportModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NursingReportModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NursingReportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers again, so repeated calls can replace the fields with new objects
   * unless the providers return a shared one.
   */
  @Override
  public void injectMembers(NursingReportModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NursingReportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NursingReportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
