/*
 * Sets the package-private @Inject fields mGson and mApplication on an existing MemmerKCardModel.
 * injectMembers reads both values from Providers, while the static single-field setters take given
 * values and are the ones the model's factory calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemmerKCardModel_MembersInjector implements MembersInjector<MemmerKCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MemmerKCardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MemmerKCardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MemmerKCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes fresh values from both Providers on each call, so injecting an instance again replaces
   * both fields.
   */
  @Override
  public void injectMembers(MemmerKCardModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Writes the field directly, which relies on package-private access from within the same
   * package.
   */
  public static void injectMGson(MemmerKCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MemmerKCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
