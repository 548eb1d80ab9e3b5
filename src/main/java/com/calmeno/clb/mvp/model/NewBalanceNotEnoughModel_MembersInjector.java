/*
 * Writes Gson and Application into a NewBalanceNotEnoughModel's fields, through injectMembers with
 * its stored providers, or through the static setters when the caller already holds the values.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBalanceNotEnoughModel_MembersInjector implements MembersInjector<NewBalanceNotEnoughModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewBalanceNotEnoughModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewBalanceNotEnoughModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewBalanceNotEnoughModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewBalanceNotEnoughModel instance) {
    // Queries each provider at injection time, Gson first and then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mGson on the model must stay accessible from this package.
   */
  public static void injectMGson(NewBalanceNotEnoughModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewBalanceNotEnoughModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
