/*
 * Injects the Gson and Application fields of NewChangeAreaModel, either together from its
 * providers or individually through static setters.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewChangeAreaModel_MembersInjector implements MembersInjector<NewChangeAreaModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewChangeAreaModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewChangeAreaModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewChangeAreaModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewChangeAreaModel instance) {
    // Providers are asked again on every call, so the objects injected depend on their bindings.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which requires this class to be in the model's
   * package.
   */
  public static void injectMGson(NewChangeAreaModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewChangeAreaModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
