/*
 * Sets LiveRoomMiddleModel's package-visible Gson and Application fields. It does so either on a
 * finished instance through injectMembers, or one field at a time via the static helpers the
 * factory calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRoomMiddleModel_MembersInjector
    implements MembersInjector<LiveRoomMiddleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveRoomMiddleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveRoomMiddleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveRoomMiddleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveRoomMiddleModel instance) {
    // Fetches from each provider on every call, replacing any values already in the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which needs this class to sit in the model's package.
   */
  public static void injectMGson(LiveRoomMiddleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveRoomMiddleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
