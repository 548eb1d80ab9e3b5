/*
 * Sets the Gson and Application fields of an existing StoreSpecialSaleModel. injectMembers pulls
 * both values from the providers and writes them through the two static helpers, which the model's
 * factory also calls directly after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSpecialSaleModel_MembersInjector implements MembersInjector<StoreSpecialSaleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreSpecialSaleModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreSpecialSaleModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreSpecialSaleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreSpecialSaleModel instance) {
    // Providers are read on every call, so their scoping decides whether instances are shared.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StoreSpecialSaleModel instance, Gson mGson) {
    // Direct field access means these fields must stay non-private within this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreSpecialSaleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
