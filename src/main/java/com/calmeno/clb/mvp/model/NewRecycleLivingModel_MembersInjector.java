/*
 * Assigns the Gson and Application fields of an existing NewRecycleLivingModel, reading each
 * provider when injection runs. The static setters reach the package-private fields directly, and
 * NewRecycleLivingModel_Factory relies on the same setters.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRecycleLivingModel_MembersInjector implements MembersInjector<NewRecycleLivingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRecycleLivingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewRecycleLivingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewRecycleLivingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewRecycleLivingModel instance) {
    // Both providers are resolved on every call, and the results replace any earlier field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewRecycleLivingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewRecycleLivingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
