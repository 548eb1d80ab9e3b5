/*
 * Assigns LiveRoomRightModel's package-visible Gson and Application fields. It does this either
 * for a whole instance through injectMembers, or one at a time through the static helpers the
 * factory uses.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRoomRightModel_MembersInjector implements MembersInjector<LiveRoomRightModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveRoomRightModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveRoomRightModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveRoomRightModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveRoomRightModel instance) {
    // Each call pulls new values from the providers and replaces anything already stored.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works only because this class is in the model's package.
   */
  public static void injectMGson(LiveRoomRightModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveRoomRightModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
