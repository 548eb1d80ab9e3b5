/*
 * Fills PetSelectModel's injected Gson and Application fields on an existing instance. It does
 * this either from stored providers via injectMembers, or directly through the static setters that
 * the factory calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PetSelectModel_MembersInjector implements MembersInjector<PetSelectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PetSelectModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PetSelectModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PetSelectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PetSelectModel instance) {
    // Each injection asks its provider for a value at that moment, setting Gson first and then
    // Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which only compiles from the model's own package.
   */
  public static void injectMGson(PetSelectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PetSelectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
