/*
 * Sets the Gson and Application fields of a NewTabSalesclerkReportModel, either from the stored
 * providers through injectMembers or from given values through the static setters. The model's
 * factory uses the static setters.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabSalesclerkReportModel_MembersInjector
    implements MembersInjector<NewTabSalesclerkReportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabSalesclerkReportModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabSalesclerkReportModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabSalesclerkReportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabSalesclerkReportModel instance) {
    // Each call pulls from the providers again rather than caching a value inside the injector.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(
      NewTabSalesclerkReportModel instance, Gson mGson) {
    // Direct write to a package-private field; the injector must stay in the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewTabSalesclerkReportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
