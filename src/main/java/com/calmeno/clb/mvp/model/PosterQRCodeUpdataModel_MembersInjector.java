/*
 * Injects Gson and Application into an existing PosterQRCodeUpdataModel. The static setters are
 * shared with the model's factory, and injectMembers takes both values from the providers it
 * holds.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosterQRCodeUpdataModel_MembersInjector
    implements MembersInjector<PosterQRCodeUpdataModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PosterQRCodeUpdataModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PosterQRCodeUpdataModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PosterQRCodeUpdataModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PosterQRCodeUpdataModel instance) {
    // Both values are fetched from their providers at injection time, Gson first and Application
    // second.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible within the package.
   */
  public static void injectMGson(PosterQRCodeUpdataModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PosterQRCodeUpdataModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
