/*
 * Sets the package-private Gson and Application fields of an existing NewOutStorageModel. It works
 * either through injectMembers with its stored providers or through the static setters the factory
 * calls directly. Sharing the model's package is what allows the direct field writes.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewOutStorageModel_MembersInjector implements MembersInjector<NewOutStorageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewOutStorageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewOutStorageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewOutStorageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewOutStorageModel instance) {
    // Each call requests fresh values from both providers; whether they are the same objects
    // depends on the providers' scopes.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewOutStorageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewOutStorageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
