/*
 * Assigns Gson and Application to a NewTabOutStorageRecordModel that has already been constructed.
 * injectMembers() gets one value from each provider per call and passes it to a static setter.
 * NewTabOutStorageRecordModel_Factory calls the same setters after it builds the model. The
 * setters assign package-private fields, which requires this class to stay in the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabOutStorageRecordModel_MembersInjector implements MembersInjector<NewTabOutStorageRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabOutStorageRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabOutStorageRecordModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabOutStorageRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabOutStorageRecordModel instance) {
    // Neither setter depends on the other, so these two calls can run in either order.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewTabOutStorageRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabOutStorageRecordModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
