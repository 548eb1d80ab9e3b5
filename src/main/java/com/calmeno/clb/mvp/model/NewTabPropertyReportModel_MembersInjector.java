/*
 * Sets the Gson and Application fields of a NewTabPropertyReportModel after it has been
 * constructed. injectMembers reads both providers and passes the values to the two static setters,
 * and the factory calls those same setters directly. The setters write straight onto the
 * instance's fields, so those fields must be reachable from this package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabPropertyReportModel_MembersInjector implements MembersInjector<NewTabPropertyReportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabPropertyReportModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabPropertyReportModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabPropertyReportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabPropertyReportModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any earlier value. A null argument is stored as given, with no check.
   */
  public static void injectMGson(NewTabPropertyReportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabPropertyReportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
