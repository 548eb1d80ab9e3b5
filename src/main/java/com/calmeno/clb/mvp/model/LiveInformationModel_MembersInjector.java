/*
 * Sets mGson and mApplication on an existing LiveInformationModel. injectMembers pulls one value
 * from each stored provider and passes it to the static setters, which
 * LiveInformationModel_Factory also uses right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveInformationModel_MembersInjector implements MembersInjector<LiveInformationModel> {
  /**
   * Asked for a value on every injectMembers call.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveInformationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveInformationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveInformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Assignments are unconditional, so repeating the call overwrites earlier values.
   */
  @Override
  public void injectMembers(LiveInformationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LiveInformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveInformationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
