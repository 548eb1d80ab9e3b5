/*
 * Sets the Gson and Application fields of an already constructed StoreRZModel. injectMembers takes
 * one value from each provider, and the static methods do the assignments so that
 * StoreRZModel_Factory can call them directly after it builds the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreRZModel_MembersInjector implements MembersInjector<StoreRZModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreRZModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreRZModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreRZModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(StoreRZModel instance) {
    // The two assignments are independent, so their order does not change the result; each call
    // replaces any earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StoreRZModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreRZModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
