/*
 * Fills NewPadMainActivityModel's mGson and mApplication fields in one of two ways: from stored
 * providers in injectMembers, or through static setters that the model's factory calls after
 * construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPadMainActivityModel_MembersInjector implements MembersInjector<NewPadMainActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPadMainActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPadMainActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPadMainActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPadMainActivityModel instance) {
    // Each call asks both providers again, so repeated injection can assign new objects if the
    // providers are not scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns straight to the package-visible field; whatever value is passed, null included, is
   * stored as is.
   */
  public static void injectMGson(NewPadMainActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPadMainActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
