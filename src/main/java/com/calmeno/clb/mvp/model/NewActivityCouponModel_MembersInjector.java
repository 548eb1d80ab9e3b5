/*
 * Fills the Gson and Application fields of an existing NewActivityCouponModel. injectMembers pulls
 * from the stored providers. The static methods take given values, and those are what the factory
 * calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewActivityCouponModel_MembersInjector
    implements MembersInjector<NewActivityCouponModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewActivityCouponModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewActivityCouponModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewActivityCouponModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewActivityCouponModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewActivityCouponModel instance, Gson mGson) {
    // Assigns the package-private field directly, which is possible because both classes share a
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewActivityCouponModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
