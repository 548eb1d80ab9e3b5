/*
 * Sets the Gson and Application fields on an already constructed refund detail model.
 * injectMembers reads each provider once per call and forwards the values to the static setters,
 * which the factory also calls directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanRefundDetailModel_MembersInjector implements MembersInjector<MeituanRefundDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanRefundDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MeituanRefundDetailModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanRefundDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MeituanRefundDetailModel instance) {
    // Fields are set in a fixed order, Gson then Application; repeat calls overwrite both.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MeituanRefundDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MeituanRefundDetailModel instance,
      Application mApplication) {
    // Assigned directly with no check, so a null value is stored as null.
    instance.mApplication = mApplication;
  }
}
