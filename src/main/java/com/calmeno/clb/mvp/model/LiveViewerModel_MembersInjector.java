/*
 * Assigns Gson and Application to the package-private fields of an already constructed
 * LiveViewerModel. injectMembers pulls one value from each provider per call and hands them to the
 * static setters, which the factory also calls directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveViewerModel_MembersInjector implements MembersInjector<LiveViewerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveViewerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveViewerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiveViewerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveViewerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment works because this class and the model share a package.
   */
  public static void injectMGson(LiveViewerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveViewerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
