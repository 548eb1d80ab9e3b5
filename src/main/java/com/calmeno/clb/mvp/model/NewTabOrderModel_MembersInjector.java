/*
 * Writes the Gson and Application values into a NewTabOrderModel that already exists.
 * injectMembers() takes one value from each provider per call and passes it to the matching static
 * setter. NewTabOrderModel_Factory calls those static setters after construction. They assign
 * package-private fields, so the class depends on sharing the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabOrderModel_MembersInjector implements MembersInjector<NewTabOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabOrderModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabOrderModel instance) {
    // The two setters are independent of each other, so swapping these calls leaves the result
    // unchanged.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewTabOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
