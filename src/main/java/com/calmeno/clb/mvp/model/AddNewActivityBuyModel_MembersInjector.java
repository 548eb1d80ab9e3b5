/*
 * Fills the Gson and Application fields of an existing AddNewActivityBuyModel from two providers.
 * The factory reuses the same static setters right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewActivityBuyModel_MembersInjector
    implements MembersInjector<AddNewActivityBuyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddNewActivityBuyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddNewActivityBuyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddNewActivityBuyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddNewActivityBuyModel instance) {
    // One value is taken from each provider per injection, and each is written to the matching
    // package-visible field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddNewActivityBuyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddNewActivityBuyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
