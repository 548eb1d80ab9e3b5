/*
 * Sets the injected Gson and Application fields on an already built CheckSeleteProductModel. The
 * instance method takes both values from its providers, and the factory calls the static setters
 * directly after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckSeleteProductModel_MembersInjector
    implements MembersInjector<CheckSeleteProductModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CheckSeleteProductModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CheckSeleteProductModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CheckSeleteProductModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Queries each provider once per call and overwrites whatever the fields held before.
   */
  @Override
  public void injectMembers(CheckSeleteProductModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no null check. The field is package-visible, which lets this class
   * write it.
   */
  public static void injectMGson(CheckSeleteProductModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CheckSeleteProductModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
