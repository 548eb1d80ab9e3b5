/*
 * Fills LiveRoomModel's package-visible Gson and Application fields. It works either through
 * injectMembers on an existing instance, or field by field through the static helpers the factory
 * calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRoomModel_MembersInjector implements MembersInjector<LiveRoomModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveRoomModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveRoomModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveRoomModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveRoomModel instance) {
    // Takes fresh values from both providers and overwrites the fields on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment depends on this class sharing the model's package.
   */
  public static void injectMGson(LiveRoomModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveRoomModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
