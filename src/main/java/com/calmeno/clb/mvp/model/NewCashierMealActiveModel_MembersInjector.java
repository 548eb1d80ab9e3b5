/*
 * Sets the Gson and Application fields on an existing NewCashierMealActiveModel. injectMembers
 * takes one value from each provider and passes it to the matching static setter. The factory
 * reuses those setters right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierMealActiveModel_MembersInjector implements MembersInjector<NewCashierMealActiveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierMealActiveModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewCashierMealActiveModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCashierMealActiveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads both providers on every call, so a second injection overwrites the earlier values.
   */
  @Override
  public void injectMembers(NewCashierMealActiveModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which requires mGson to stay non-private and the model to stay in
   * this package.
   */
  public static void injectMGson(NewCashierMealActiveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewCashierMealActiveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
