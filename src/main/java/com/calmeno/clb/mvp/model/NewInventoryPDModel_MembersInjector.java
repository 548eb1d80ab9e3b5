/*
 * Assigns the injected mGson and mApplication fields of a NewInventoryPDModel, from stored
 * providers via injectMembers or from given values via the static helpers that
 * NewInventoryPDModel_Factory calls after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewInventoryPDModel_MembersInjector implements MembersInjector<NewInventoryPDModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewInventoryPDModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewInventoryPDModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewInventoryPDModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewInventoryPDModel instance) {
    // Every call takes a new value from each provider and overwrites both fields, Gson first.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  // Called by the factory's get once the constructor has returned the instance.
  public static void injectMGson(NewInventoryPDModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Plain assignment, so a null argument leaves the field null.
  public static void injectMApplication(
      NewInventoryPDModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
