/*
 * Sets the Gson and Application fields on a NewTabOperationReportModel that has already been
 * built. injectMembers() reads each provider once per call and passes the value to a static
 * setter. The model's factory calls these same setters right after construction. The setters write
 * the package-private fields directly, so this class only compiles while it sits in the model's
 * package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabOperationReportModel_MembersInjector implements MembersInjector<NewTabOperationReportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabOperationReportModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabOperationReportModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabOperationReportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabOperationReportModel instance) {
    // Gson is set before Application, but neither setter reads the other field, so the order does
    // not affect the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewTabOperationReportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabOperationReportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
