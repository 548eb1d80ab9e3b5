/*
 * Assigns Gson and Application to an existing NewTabReservationServiceModel. injectMembers fetches
 * a fresh value from each provider and routes it through the static setters. The factory reuses
 * those setters right after construction. The fields are package-private, so same-package code can
 * write them directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabReservationServiceModel_MembersInjector implements MembersInjector<NewTabReservationServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabReservationServiceModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabReservationServiceModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabReservationServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabReservationServiceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the Gson that loadData, loadDataToNrD and loadRsdData use to parse responses. A null here
   * is stored as given.
   */
  public static void injectMGson(NewTabReservationServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabReservationServiceModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
