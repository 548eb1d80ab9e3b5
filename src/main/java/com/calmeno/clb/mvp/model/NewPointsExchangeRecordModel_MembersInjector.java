/*
 * Sets the Gson and Application fields of an already-built NewPointsExchangeRecordModel in one of
 * two ways. injectMembers pulls one value from each stored provider. The static inject methods
 * take values directly, which is how the factory uses them. Both paths assign the fields directly,
 * with no checks.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPointsExchangeRecordModel_MembersInjector
    implements MembersInjector<NewPointsExchangeRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPointsExchangeRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPointsExchangeRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPointsExchangeRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPointsExchangeRecordModel instance) {
    // The two setters write independent fields, so setting Gson before Application has no effect
    // on the outcome.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewPointsExchangeRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewPointsExchangeRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
