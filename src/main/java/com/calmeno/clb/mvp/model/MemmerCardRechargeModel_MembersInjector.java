/*
 * Sets the package-private @Inject fields mGson and mApplication on an already constructed
 * MemmerCardRechargeModel. injectMembers reads both values from Providers, while the two static
 * methods each set one field from a given value and are the ones the model's factory calls after
 * construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemmerCardRechargeModel_MembersInjector implements MembersInjector<MemmerCardRechargeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MemmerCardRechargeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MemmerCardRechargeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MemmerCardRechargeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes a value from each Provider on every call, so injecting the same instance again replaces
   * both fields with whatever the Providers return at that time.
   */
  @Override
  public void injectMembers(MemmerCardRechargeModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Writes the field directly; this works only because the field is package-private and this class
   * is in the same package.
   */
  public static void injectMGson(MemmerCardRechargeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MemmerCardRechargeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
