/*
 * Fills the two package-private injected fields of an already constructed LiveTrailerModel.
 * injectMembers takes one Gson and one Application from its providers on each call and passes them
 * to the static setters. The factory calls those same setters directly after it builds a model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveTrailerModel_MembersInjector implements MembersInjector<LiveTrailerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveTrailerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveTrailerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveTrailerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveTrailerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment works because the field is package-private and this class is in the same
   * package.
   */
  public static void injectMGson(LiveTrailerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveTrailerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
