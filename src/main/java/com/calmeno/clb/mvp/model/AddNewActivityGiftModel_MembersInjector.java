/*
 * Sets the two field-injected members of AddNewActivityGiftModel. It works either through
 * injectMembers on an existing instance or through the static helpers that the factory calls right
 * after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewActivityGiftModel_MembersInjector implements MembersInjector<AddNewActivityGiftModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddNewActivityGiftModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddNewActivityGiftModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddNewActivityGiftModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddNewActivityGiftModel instance) {
    // Each call pulls a value from its provider at injection time; whether repeated injections
    // share an object depends on the provider.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddNewActivityGiftModel instance, Gson mGson) {
    // Assigns the package-private field directly, which requires this class to sit in the model's
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddNewActivityGiftModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
