/*
 * Fills the two injected fields of a VersionsTrialModel that has already been built, by assigning
 * them directly. This needs those fields to be visible inside this package rather than private.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionsTrialModel_MembersInjector implements MembersInjector<VersionsTrialModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VersionsTrialModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VersionsTrialModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VersionsTrialModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each provider is read once per call. Running this twice on one instance overwrites both fields
   * with fresh provider values.
   */
  @Override
  public void injectMembers(VersionsTrialModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Kept static so that the factory can set fields on the instance it has just built without
   * creating an injector object.
   */
  public static void injectMGson(VersionsTrialModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VersionsTrialModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
