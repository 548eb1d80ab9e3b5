/*
 * Fills the Gson and Application fields of an existing NewCashierPhoneEventDetailModel.
 * injectMembers takes one value from each provider and hands it to the matching static setter. The
 * factory uses these setters directly right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierPhoneEventDetailModel_MembersInjector implements MembersInjector<NewCashierPhoneEventDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierPhoneEventDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewCashierPhoneEventDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewCashierPhoneEventDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads both providers on every call, so injecting twice overwrites the first values.
   */
  @Override
  public void injectMembers(NewCashierPhoneEventDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which needs mGson to stay non-private and the model to stay in
   * this package.
   */
  public static void injectMGson(NewCashierPhoneEventDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewCashierPhoneEventDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
