/*
 * Assigns LiveRoomLeftModel's package-visible Gson and Application fields. It works either for a
 * whole instance via injectMembers, or field by field through the static helpers the factory uses.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRoomLeftModel_MembersInjector implements MembersInjector<LiveRoomLeftModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveRoomLeftModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveRoomLeftModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveRoomLeftModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveRoomLeftModel instance) {
    // Each call draws new values from the providers and replaces whatever the fields held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment relies on this class being in the model's package.
   */
  public static void injectMGson(LiveRoomLeftModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveRoomLeftModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
