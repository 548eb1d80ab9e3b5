/*
 * Sets the Gson and Application fields on an order management model that already exists.
 * injectMembers reads each provider once per call and passes the values to the static setters, the
 * same setters the factory calls directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanOrderManageModel_MembersInjector implements MembersInjector<MeituanOrderManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanOrderManageModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MeituanOrderManageModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanOrderManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MeituanOrderManageModel instance) {
    // Both decoding mappers in the model read the Gson set here; calling again overwrites the
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MeituanOrderManageModel instance, Gson mGson) {
    // Stored with no check, so a null argument leaves the field null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MeituanOrderManageModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
