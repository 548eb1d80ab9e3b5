/*
 * Sets the Gson and Application fields of an already built LiveAnchorFinishModel from two Dagger
 * providers. injectMembers takes one value from each provider per call and passes it to the static
 * setters, which other code can also call directly on an instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveAnchorFinishModel_MembersInjector implements MembersInjector<LiveAnchorFinishModel> {
  /**
   * Queried on every injectMembers call, never at construction.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveAnchorFinishModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveAnchorFinishModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveAnchorFinishModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain assignment replaces any value already present, so injecting twice overwrites the first
   * values.
   */
  @Override
  public void injectMembers(LiveAnchorFinishModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LiveAnchorFinishModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveAnchorFinishModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
