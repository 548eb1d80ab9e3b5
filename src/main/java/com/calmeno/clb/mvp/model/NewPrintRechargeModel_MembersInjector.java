/*
 * Injects a Gson and an Application into the package-private fields of a NewPrintRechargeModel
 * that already exists. injectMembers reads each provider once per call and passes the values to
 * the static setters. The model's factory calls those setters directly after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintRechargeModel_MembersInjector implements MembersInjector<NewPrintRechargeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPrintRechargeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPrintRechargeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPrintRechargeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fresh values are requested on every call, so injecting the same model twice may replace its
   * fields.
   */
  @Override
  public void injectMembers(NewPrintRechargeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewPrintRechargeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPrintRechargeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
