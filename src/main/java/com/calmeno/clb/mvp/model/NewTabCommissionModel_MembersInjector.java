/*
 * Injects the Gson and Application fields of an existing NewTabCommissionModel. injectMembers
 * reads both values from the held providers. The static setters accept ready values, and
 * NewTabCommissionModel_Factory calls them right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabCommissionModel_MembersInjector implements MembersInjector<NewTabCommissionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabCommissionModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabCommissionModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabCommissionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabCommissionModel instance) {
    // The providers are queried on each call, so repeated injection may set different objects
    // depending on how the providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the target field must remain accessible from this package.
   */
  public static void injectMGson(NewTabCommissionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabCommissionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
