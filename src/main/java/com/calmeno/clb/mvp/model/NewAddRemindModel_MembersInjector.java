/*
 * Fills the mGson and mApplication fields of an existing NewAddRemindModel. injectMembers reads
 * both providers itself, and the factory calls the static setters with values it has already
 * obtained.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddRemindModel_MembersInjector implements MembersInjector<NewAddRemindModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAddRemindModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewAddRemindModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewAddRemindModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewAddRemindModel instance) {
    // Each call asks both providers again instead of keeping earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so that field must stay non-private and in this package.
   */
  public static void injectMGson(NewAddRemindModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewAddRemindModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
