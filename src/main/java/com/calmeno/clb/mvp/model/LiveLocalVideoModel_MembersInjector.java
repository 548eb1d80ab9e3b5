/*
 * Sets mGson and mApplication on an existing LiveLocalVideoModel. injectMembers takes one value
 * from each provider and routes it through the static setters, which the factory also calls
 * directly after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveLocalVideoModel_MembersInjector implements MembersInjector<LiveLocalVideoModel> {
  /**
   * Read once per injectMembers call.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveLocalVideoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveLocalVideoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveLocalVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each setter assigns without checks, so later calls replace earlier values.
   */
  @Override
  public void injectMembers(LiveLocalVideoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LiveLocalVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveLocalVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
