/*
 * Sets the Gson and Application fields on a PosterQRCodeModel that already exists. The factory's
 * get() reuses the static setters, and injectMembers fetches both values from the stored providers
 * before it assigns them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosterQRCodeModel_MembersInjector implements MembersInjector<PosterQRCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PosterQRCodeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PosterQRCodeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PosterQRCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PosterQRCodeModel instance) {
    // Gson is set before Application, and each value is fetched from its provider on this call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private to the model.
   */
  public static void injectMGson(PosterQRCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PosterQRCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
