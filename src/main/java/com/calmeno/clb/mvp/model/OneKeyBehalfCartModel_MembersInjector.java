/*
 * Assigns the package-visible mGson and mApplication fields of OneKeyBehalfCartModel from two
 * providers. injectMembers sets both on an existing instance, and the static setters let the
 * factory set each field directly after construction. The values are not checked, so whatever the
 * providers return, including null, is stored.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneKeyBehalfCartModel_MembersInjector
    implements MembersInjector<OneKeyBehalfCartModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OneKeyBehalfCartModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OneKeyBehalfCartModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OneKeyBehalfCartModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OneKeyBehalfCartModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write, so a later call replaces the Gson set earlier.
   */
  public static void injectMGson(OneKeyBehalfCartModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OneKeyBehalfCartModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
