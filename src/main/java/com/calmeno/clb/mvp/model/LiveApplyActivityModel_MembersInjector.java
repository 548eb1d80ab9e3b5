/*
 * Fills mGson and mApplication on an existing LiveApplyActivityModel. injectMembers draws one
 * value from each stored provider and hands it to the static setters, which the factory also calls
 * directly after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveApplyActivityModel_MembersInjector implements MembersInjector<LiveApplyActivityModel> {
  /**
   * Read anew on each injectMembers call.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveApplyActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveApplyActivityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveApplyActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both setters assign unconditionally, so a second call replaces the earlier values.
   */
  @Override
  public void injectMembers(LiveApplyActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LiveApplyActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveApplyActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
