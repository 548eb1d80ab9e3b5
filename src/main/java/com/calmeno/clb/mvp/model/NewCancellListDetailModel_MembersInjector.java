/*
 * Sets the Gson and Application fields on an already built NewCancellListDetailModel.
 * injectMembers takes one value from each provider and passes it to the two static setters. The
 * factory calls the same setters directly after construction, so both injection paths share one
 * assignment. The setters write the fields directly, so those fields must stay visible within this
 * package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCancellListDetailModel_MembersInjector implements MembersInjector<NewCancellListDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCancellListDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewCancellListDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewCancellListDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(NewCancellListDetailModel instance) {
    // Each call asks the providers again, so injecting the same instance twice may replace its
    // fields with different objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewCancellListDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewCancellListDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
