/*
 * Injects Gson and Application into a NewTabProductModel that already exists. injectMembers takes
 * one value from each provider and passes it to a static setter. The factory reuses those setters
 * right after construction, so both routes set the fields identically.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewTabProductModel_MembersInjector implements MembersInjector<NewTabProductModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabProductModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabProductModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabProductModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Sets Gson, then Application; each call asks the providers again.
  @Override
  public void injectMembers(NewTabProductModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the package-visible field directly, which requires this class to live in the model's
  // package.
  public static void injectMGson(NewTabProductModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabProductModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
