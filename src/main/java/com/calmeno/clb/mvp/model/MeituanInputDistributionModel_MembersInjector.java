/*
 * Sets the Gson and Application fields of an input distribution model that already exists.
 * injectMembers takes one value from each stored provider and passes it to the static setters. The
 * factory also calls those setters directly with its own values.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanInputDistributionModel_MembersInjector implements MembersInjector<MeituanInputDistributionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanInputDistributionModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MeituanInputDistributionModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanInputDistributionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MeituanInputDistributionModel instance) {
    injectMGson(instance, mGsonProvider.get());
    // A second call simply overwrites both fields with whatever the providers return at that time.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MeituanInputDistributionModel instance, Gson mGson) {
    // Assigned with no check, so a null argument leaves the field null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MeituanInputDistributionModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
