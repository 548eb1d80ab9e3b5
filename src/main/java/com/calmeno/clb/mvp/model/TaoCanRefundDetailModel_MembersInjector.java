/*
 * Fills the Gson and Application fields of the refund-detail model. injectMembers sets both at
 * once, and the static setters used by the factory set them one by one. The setters assign the
 * package-visible fields directly, with no checks.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaoCanRefundDetailModel_MembersInjector implements MembersInjector<TaoCanRefundDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaoCanRefundDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaoCanRefundDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TaoCanRefundDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TaoCanRefundDetailModel instance) {
    // The providers are queried on each call, so a repeated injection may swap in new objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A null argument is stored as is.
   */
  public static void injectMGson(TaoCanRefundDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TaoCanRefundDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
