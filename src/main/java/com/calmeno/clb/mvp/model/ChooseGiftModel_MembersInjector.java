/*
 * Sets the Gson and Application fields on an existing ChooseGiftModel. injectMembers draws one
 * value from each stored provider and hands it to the static setters. ChooseGiftModel_Factory
 * calls those same setters right after construction. The setters write the fields directly, so the
 * fields need package visibility.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseGiftModel_MembersInjector implements MembersInjector<ChooseGiftModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseGiftModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChooseGiftModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChooseGiftModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChooseGiftModel instance) {
    // The two fields are independent, so swapping these calls would not change the outcome.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChooseGiftModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChooseGiftModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
