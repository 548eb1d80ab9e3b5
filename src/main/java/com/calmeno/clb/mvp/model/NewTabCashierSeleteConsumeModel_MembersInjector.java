/*
 * Fills the Gson and Application fields of a NewTabCashierSeleteConsumeModel that already exists.
 * injectMembers gets one value from each provider and passes it to the matching static setter, and
 * the factory calls those same setters without an injector instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabCashierSeleteConsumeModel_MembersInjector
    implements MembersInjector<NewTabCashierSeleteConsumeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabCashierSeleteConsumeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabCashierSeleteConsumeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabCashierSeleteConsumeModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  /**
   * Providers are read at each call, so repeated injections may receive different objects if the
   * providers supply them.
   */
  @Override
  public void injectMembers(NewTabCashierSeleteConsumeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because both classes share a
   * package.
   */
  public static void injectMGson(NewTabCashierSeleteConsumeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewTabCashierSeleteConsumeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
