/*
 * Fills the package-private mGson and mApplication fields of a NewTabStatMenberCardOpenModel that
 * already exists. injectMembers reads both providers and calls the static setters, which the
 * factory also calls directly after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatMenberCardOpenModel_MembersInjector
    implements MembersInjector<NewTabStatMenberCardOpenModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStatMenberCardOpenModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabStatMenberCardOpenModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabStatMenberCardOpenModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabStatMenberCardOpenModel instance) {
    // Reads the providers afresh on every call; separate instances share objects only if the
    // providers return the same ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the field directly, which is possible only because this class is in the model's package.
   */
  public static void injectMGson(NewTabStatMenberCardOpenModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewTabStatMenberCardOpenModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
