/*
 * Fills the injectable mGson and mApplication fields of a NewIntegralModel that has already been
 * built. injectMembers asks each stored provider for a value and passes it to the matching static
 * setter. Other code, such as a factory, can also call those setters directly with values it
 * already holds.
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
public final class NewIntegralModel_MembersInjector implements MembersInjector<NewIntegralModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewIntegralModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewIntegralModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewIntegralModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewIntegralModel instance) {
    // Gson is set before Application. Each call asks the providers again, so whether repeated
    // injection reuses the same objects depends on how those providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewIntegralModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewIntegralModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
