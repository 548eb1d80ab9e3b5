/*
 * Writes the Gson and Application fields of a NewInventoryPDDetailsModel, either from the two
 * stored providers through injectMembers or from given values through the static helpers.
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
public final class NewInventoryPDDetailsModel_MembersInjector implements MembersInjector<NewInventoryPDDetailsModel> {
  // Read once per injectMembers call, so each injection asks the provider again for the Gson it
  // writes into mGson.
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewInventoryPDDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewInventoryPDDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewInventoryPDDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewInventoryPDDetailsModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  // Assigns a value the caller already holds, with no provider involved.
  public static void injectMGson(NewInventoryPDDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewInventoryPDDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
