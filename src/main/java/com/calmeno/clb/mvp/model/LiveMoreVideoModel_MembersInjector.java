/*
 * Sets mGson and mApplication on an existing LiveMoreVideoModel. injectMembers takes one value
 * from each provider and passes it to the static setters, which the factory also uses right after
 * construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveMoreVideoModel_MembersInjector implements MembersInjector<LiveMoreVideoModel> {
  /**
   * Queried on each injectMembers call.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveMoreVideoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveMoreVideoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveMoreVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Setters assign unconditionally, so calling again replaces the earlier values.
   */
  @Override
  public void injectMembers(LiveMoreVideoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LiveMoreVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveMoreVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
