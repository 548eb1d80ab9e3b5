/*
 * Sets the Gson and Application fields of an already built MainNewFosterDepositDetailModel.
 * injectMembers() fetches one value from each provider and hands it to the static setters, Gson
 * first; the model's factory calls the same setters directly after construction. The setters
 * assign the fields directly, so those fields must be visible from this package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainNewFosterDepositDetailModel_MembersInjector implements MembersInjector<MainNewFosterDepositDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainNewFosterDepositDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainNewFosterDepositDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MainNewFosterDepositDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Queries both providers on every call, so injecting the same instance twice stores whatever the
   * providers return the second time.
   */
  @Override
  public void injectMembers(MainNewFosterDepositDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MainNewFosterDepositDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MainNewFosterDepositDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
