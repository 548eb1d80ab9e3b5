/*
 * Assigns the Gson and Application fields of an AddHealthRecordModel that has already been
 * constructed. injectMembers fills both fields from the stored providers. The static inject
 * methods let the factory set each field from a value it already holds.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddHealthRecordModel_MembersInjector implements MembersInjector<AddHealthRecordModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public AddHealthRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddHealthRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddHealthRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddHealthRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly; the value is not checked.
   */
  public static void injectMGson(AddHealthRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddHealthRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
