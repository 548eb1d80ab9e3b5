/*
 * Injects Gson and Application into a NewTabCashierAddRemindModel that already exists.
 * injectMembers reads each provider once and passes the value to the matching static setter, which
 * the factory also uses directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabCashierAddRemindModel_MembersInjector
    implements MembersInjector<NewTabCashierAddRemindModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabCashierAddRemindModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabCashierAddRemindModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabCashierAddRemindModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Providers are asked on every call rather than once at construction.
   */
  @Override
  public void injectMembers(NewTabCashierAddRemindModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly; this only compiles because the injector shares the
   * model's package.
   */
  public static void injectMGson(NewTabCashierAddRemindModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewTabCashierAddRemindModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
