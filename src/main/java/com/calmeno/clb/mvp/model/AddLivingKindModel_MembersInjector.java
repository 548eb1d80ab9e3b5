/*
 * Sets the Gson and Application fields on an AddLivingKindModel after it has been constructed.
 * injectMembers draws both values from the stored providers. The static methods let the factory
 * assign each field from a value it already obtained.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLivingKindModel_MembersInjector implements MembersInjector<AddLivingKindModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public AddLivingKindModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddLivingKindModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddLivingKindModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddLivingKindModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly; the value is not checked.
   */
  public static void injectMGson(AddLivingKindModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddLivingKindModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
