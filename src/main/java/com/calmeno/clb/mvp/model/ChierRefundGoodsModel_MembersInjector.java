/*
 * Fills the Gson and Application fields of a ChierRefundGoodsModel that already exists.
 * injectMembers takes one value from each stored provider and passes it to the static setters. The
 * matching factory calls the same setters directly right after it constructs the model. The
 * setters assign the fields directly, so those fields must be visible from this package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChierRefundGoodsModel_MembersInjector
    implements MembersInjector<ChierRefundGoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChierRefundGoodsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChierRefundGoodsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChierRefundGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChierRefundGoodsModel instance) {
    // Gson is set before Application; neither setter reads the other field, so the order does not
    // change the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChierRefundGoodsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChierRefundGoodsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
