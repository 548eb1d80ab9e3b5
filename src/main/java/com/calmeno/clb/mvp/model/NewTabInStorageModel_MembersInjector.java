/*
 * Writes Gson and Application into the fields of an existing NewTabInStorageModel. injectMembers
 * gets one value from each provider per call, Gson first, and passes them to the static setters,
 * which NewTabInStorageModel_Factory also invokes after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabInStorageModel_MembersInjector implements MembersInjector<NewTabInStorageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabInStorageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabInStorageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabInStorageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabInStorageModel instance) {
    // Providers are asked on every call, so repeated injection can install different objects if
    // the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewTabInStorageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns whatever is passed, null included, replacing any earlier value.
   */
  public static void injectMApplication(NewTabInStorageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
