/*
 * Fills the two package-private injected fields of NewChangeSeleteProductModel. It does this
 * either through injectMembers with the stored providers or through the static setters the factory
 * calls directly. Sharing the model's package is what lets it assign the fields without any setter
 * on the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewChangeSeleteProductModel_MembersInjector implements MembersInjector<NewChangeSeleteProductModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewChangeSeleteProductModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewChangeSeleteProductModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewChangeSeleteProductModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call, Gson first, and overwrites whatever the fields already
   * held.
   */
  @Override
  public void injectMembers(NewChangeSeleteProductModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the value exactly as given, including null, with no check.
   */
  public static void injectMGson(NewChangeSeleteProductModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewChangeSeleteProductModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
