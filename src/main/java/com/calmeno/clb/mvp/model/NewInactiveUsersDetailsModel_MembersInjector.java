/*
 * Writes a Gson and an Application into an existing NewInactiveUsersDetailsModel. injectMembers
 * takes one value from each stored provider per call and delegates to the two static setters. The
 * matching factory calls those same setters after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewInactiveUsersDetailsModel_MembersInjector
    implements MembersInjector<NewInactiveUsersDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewInactiveUsersDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewInactiveUsersDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewInactiveUsersDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewInactiveUsersDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so injecting the same instance again simply overwrites the earlier
   * value.
   */
  public static void injectMGson(
      NewInactiveUsersDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewInactiveUsersDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
