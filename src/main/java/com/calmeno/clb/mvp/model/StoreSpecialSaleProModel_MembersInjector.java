/*
 * Sets the Gson and Application fields of an existing StoreSpecialSaleProModel. injectMembers
 * reads both providers and writes through the two static helpers, and the factory calls those same
 * helpers after constructing the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSpecialSaleProModel_MembersInjector implements MembersInjector<StoreSpecialSaleProModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreSpecialSaleProModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreSpecialSaleProModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreSpecialSaleProModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreSpecialSaleProModel instance) {
    // Fresh provider reads on every call; sharing depends on how the providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StoreSpecialSaleProModel instance, Gson mGson) {
    // Assigns the field directly, so it must stay package-visible in the model.
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreSpecialSaleProModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
