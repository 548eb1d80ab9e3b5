/*
 * Writes the field-injected dependencies (Gson and Application) into an existing
 * StoreCouponAreaModel. The instance method reads both providers, while the static inject methods
 * let a factory assign values it already holds. It relies on the fields being package-visible in
 * the same package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreCouponAreaModel_MembersInjector implements MembersInjector<StoreCouponAreaModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreCouponAreaModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreCouponAreaModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreCouponAreaModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreCouponAreaModel instance) {
    // Order is not significant here because the two fields are independent.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment: a null argument simply leaves the model without a Gson.
   */
  public static void injectMGson(StoreCouponAreaModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreCouponAreaModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
