/*
 * Sets the Gson and Application fields of a NewTabServiceModel. injectMembers reads the stored
 * providers, while the static setters accept values directly and are what the model's factory
 * calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabServiceModel_MembersInjector
    implements MembersInjector<NewTabServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabServiceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabServiceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabServiceModel instance) {
    // Providers are read on each call, so separate injections may receive different objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewTabServiceModel instance, Gson mGson) {
    // Direct package-private field write with no null check.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewTabServiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
