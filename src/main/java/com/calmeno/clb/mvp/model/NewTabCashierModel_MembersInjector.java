/*
 * Writes Gson and Application into a NewTabCashierModel after construction. injectMembers takes
 * one value from each provider and routes it through the static setters, which the factory also
 * calls directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabCashierModel_MembersInjector implements MembersInjector<NewTabCashierModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabCashierModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabCashierModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabCashierModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are queried on each call, never cached.
   */
  @Override
  public void injectMembers(NewTabCashierModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment; it relies on mGson being visible from this package.
   */
  public static void injectMGson(NewTabCashierModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabCashierModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
