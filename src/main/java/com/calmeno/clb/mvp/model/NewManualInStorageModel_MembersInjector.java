/*
 * Sets the Gson and Application fields of an existing NewManualInStorageModel from two Dagger
 * providers. injectMembers takes one value from each provider, Gson first, and passes it to a
 * static setter. The setters are public static so other code, such as a factory, can call them
 * without an injector.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewManualInStorageModel_MembersInjector implements MembersInjector<NewManualInStorageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewManualInStorageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewManualInStorageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewManualInStorageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewManualInStorageModel instance) {
    // Each call asks the providers again, so every injected model gets whatever instance the
    // provider hands out at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which needs package access to it, and overwrites any earlier value,
   * including with null.
   */
  public static void injectMGson(NewManualInStorageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewManualInStorageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
