/*
 * Sets the Gson and Application fields of an existing NewInStorageDetailsModel. injectMembers
 * fetches one value from each stored provider and passes it to the matching static setter. The
 * factory uses those same setters directly right after calling the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewInStorageDetailsModel_MembersInjector
    implements MembersInjector<NewInStorageDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewInStorageDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewInStorageDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewInStorageDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewInStorageDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the model's package-private field directly, which works because this class is in the
   * model's package.
   */
  public static void injectMGson(
      NewInStorageDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewInStorageDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
