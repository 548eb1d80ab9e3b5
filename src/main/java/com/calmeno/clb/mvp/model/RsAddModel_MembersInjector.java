/*
 * Writes Gson and Application into an existing RsAddModel, either from stored providers through
 * injectMembers or directly through the static setters that RsAddModel_Factory calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RsAddModel_MembersInjector implements MembersInjector<RsAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RsAddModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RsAddModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RsAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks each provider once per call, so injecting the same instance twice replaces both fields
   * with fresh provider values.
   */
  @Override
  public void injectMembers(RsAddModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RsAddModel instance, Gson mGson) {
    // Assigns the field directly, which works only because mGson is package-private and this class
    // shares the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(RsAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
