/*
 * Sets the package-private @Inject fields mGson and mApplication on an existing
 * MemmerCardRonsumeModel. injectMembers takes both values from Providers; the static injectMGson
 * and injectMApplication each set one field from a given value and are what the model's factory
 * uses after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemmerCardRonsumeModel_MembersInjector implements MembersInjector<MemmerCardRonsumeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MemmerCardRonsumeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MemmerCardRonsumeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MemmerCardRonsumeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call takes fresh values from both Providers, so injecting the same instance again
   * overwrites both fields.
   */
  @Override
  public void injectMembers(MemmerCardRonsumeModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Direct field write; it relies on the field being package-private and this class sharing its
   * package.
   */
  public static void injectMGson(MemmerCardRonsumeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MemmerCardRonsumeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
