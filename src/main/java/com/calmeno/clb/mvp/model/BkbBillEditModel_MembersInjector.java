/*
 * Fills the Gson and Application fields of a BkbBillEditModel that already exists. injectMembers
 * takes the values from the stored providers; the static helpers take given values, and the
 * factory calls those helpers after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BkbBillEditModel_MembersInjector implements MembersInjector<BkbBillEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BkbBillEditModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BkbBillEditModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BkbBillEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BkbBillEditModel instance) {
    // Reads each provider once per call, so injecting the same model twice can replace its fields
    // with new values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BkbBillEditModel instance, Gson mGson) {
    // Direct assignment needs mGson to be visible in this package, so the model's injected fields
    // cannot be private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(BkbBillEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
