/*
 * Sets the Gson and Application fields on an existing NewPhoneRemindModel. It does this either
 * from stored providers through injectMembers or through the static setters that
 * NewPhoneRemindModel_Factory uses after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneRemindModel_MembersInjector implements MembersInjector<NewPhoneRemindModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneRemindModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPhoneRemindModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPhoneRemindModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPhoneRemindModel instance) {
    // Values are requested from the providers on every call, so injecting twice overwrites both
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which requires this class to live in the model's
   * package.
   */
  public static void injectMGson(NewPhoneRemindModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPhoneRemindModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
