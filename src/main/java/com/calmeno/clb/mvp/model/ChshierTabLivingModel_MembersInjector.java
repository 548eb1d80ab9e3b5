/*
 * Sets the Gson and Application fields on an existing ChshierTabLivingModel. injectMembers draws
 * one value from each stored provider and passes it to the static setters.
 * ChshierTabLivingModel_Factory calls those same setters right after construction. The setters
 * assign the fields directly, so those fields must be visible from this package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChshierTabLivingModel_MembersInjector
    implements MembersInjector<ChshierTabLivingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChshierTabLivingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChshierTabLivingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChshierTabLivingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChshierTabLivingModel instance) {
    // The setters touch separate fields and read neither, so reversing them would leave the same
    // result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChshierTabLivingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChshierTabLivingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
