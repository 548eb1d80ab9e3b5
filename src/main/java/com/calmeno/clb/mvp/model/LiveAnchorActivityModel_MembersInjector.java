/*
 * Sets LiveAnchorActivityModel's package-visible Gson and Application fields. injectMembers takes
 * one value from each provider and assigns it. The static inject methods let the factory inject an
 * instance it has just built, and they must share the model's package because the fields have
 * default access.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveAnchorActivityModel_MembersInjector
    implements MembersInjector<LiveAnchorActivityModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public LiveAnchorActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveAnchorActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveAnchorActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveAnchorActivityModel instance) {
    // Each provider is read once for each call, in the order Gson then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LiveAnchorActivityModel instance, Gson mGson) {
    // Plain assignment with no null check.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      LiveAnchorActivityModel instance, Application mApplication) {
    // Assigns the Application to the field directly; a null argument is stored as it is.
    instance.mApplication = mApplication;
  }
}
