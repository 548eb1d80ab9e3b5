/*
 * Fills mGson and mApplication on an existing LiveMoreActivityModel. injectMembers draws one value
 * from each stored provider and hands it to the static setters, which
 * LiveMoreActivityModel_Factory also calls after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveMoreActivityModel_MembersInjector implements MembersInjector<LiveMoreActivityModel> {
  /**
   * Looked up on every injectMembers call.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveMoreActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveMoreActivityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveMoreActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Unconditional assignment means repeated injection overwrites earlier values.
   */
  @Override
  public void injectMembers(LiveMoreActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LiveMoreActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveMoreActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
