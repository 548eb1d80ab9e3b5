/*
 * Sets the Gson and Application fields of an existing NewManualOutStorageModel from two Dagger
 * providers. injectMembers takes one value from each provider, Gson first, and passes it to a
 * static setter. NewManualOutStorageModel_Factory calls the same static setters right after it
 * constructs the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewManualOutStorageModel_MembersInjector implements MembersInjector<NewManualOutStorageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewManualOutStorageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewManualOutStorageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewManualOutStorageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewManualOutStorageModel instance) {
    // The providers are asked on each call, so repeated injection can store different instances if
    // the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write: it needs package access and replaces whatever value the field held before.
   */
  public static void injectMGson(NewManualOutStorageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewManualOutStorageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
