/*
 * Writes the package-private Gson and Application fields of a NewOutStorageDetailsModel that
 * already exists. injectMembers uses its own stored providers. The static setters let the factory
 * inject values it has already fetched. Writing the fields directly works only because this class
 * shares the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewOutStorageDetailsModel_MembersInjector implements MembersInjector<NewOutStorageDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewOutStorageDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewOutStorageDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewOutStorageDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewOutStorageDetailsModel instance) {
    // Both providers are asked for a value on every call; whether the same instances return is up
    // to the providers' scoping.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewOutStorageDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewOutStorageDetailsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
