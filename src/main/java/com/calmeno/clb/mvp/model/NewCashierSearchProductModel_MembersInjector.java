/*
 * Fills the two package-private @Inject fields of NewCashierSearchProductModel. It can set both at
 * once from stored providers, or set one at a time through the static setters that the factory
 * calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierSearchProductModel_MembersInjector
    implements MembersInjector<NewCashierSearchProductModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierSearchProductModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewCashierSearchProductModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewCashierSearchProductModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewCashierSearchProductModel instance) {
    // Each call asks the providers again, so whether the same Gson and Application objects are
    // reused depends on how those providers are bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works only because the field has package access and this
   * class is in the same package.
   */
  public static void injectMGson(NewCashierSearchProductModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewCashierSearchProductModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
