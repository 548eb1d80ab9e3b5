/*
 * Sets the two injected fields of a NewTabSalesReportModel, its Gson and its Application, from
 * providers stored at construction. A caller either builds one through create and calls
 * injectMembers, or calls the static setters on their own, which skip the stored providers
 * entirely.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabSalesReportModel_MembersInjector
    implements MembersInjector<NewTabSalesReportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabSalesReportModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabSalesReportModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabSalesReportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabSalesReportModel instance) {
    // Providers are read when injection runs, not when this injector is built, so each
    // injectMembers call takes whatever they supply at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewTabSalesReportModel instance, Gson mGson) {
    // Assigns the package-private field directly, so this class only compiles while it sits in the
    // model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewTabSalesReportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
