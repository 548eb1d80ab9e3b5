/*
 * Sets the Gson and Application fields of a NewTabSettleModel, from the stored providers through
 * injectMembers or from given values through the static setters, which the model's factory uses.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabSettleModel_MembersInjector implements MembersInjector<NewTabSettleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabSettleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabSettleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabSettleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabSettleModel instance) {
    // The providers are read on every call; this injector holds no cached values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewTabSettleModel instance, Gson mGson) {
    // Writes the package-private field directly, so this class must share the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewTabSettleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
