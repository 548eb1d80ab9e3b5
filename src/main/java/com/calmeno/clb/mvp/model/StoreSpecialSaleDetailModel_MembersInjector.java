/*
 * Sets the Gson and Application fields of an existing StoreSpecialSaleDetailModel. injectMembers
 * reads both providers and writes through the two static helpers, and the model's factory calls
 * those same helpers right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSpecialSaleDetailModel_MembersInjector implements MembersInjector<StoreSpecialSaleDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreSpecialSaleDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreSpecialSaleDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreSpecialSaleDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreSpecialSaleDetailModel instance) {
    // Each call takes fresh values from the providers, so the providers' own scoping decides
    // whether models share one Gson.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StoreSpecialSaleDetailModel instance, Gson mGson) {
    // Writes the field directly, so the field must stay visible to this package rather than
    // private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreSpecialSaleDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
