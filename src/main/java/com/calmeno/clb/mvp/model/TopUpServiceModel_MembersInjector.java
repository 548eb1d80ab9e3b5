/*
 * Injects the Gson and Application fields into a TopUpServiceModel. injectMembers sets both
 * fields, and the static setters that the factory also uses set one at a time. The setters write
 * the package-visible fields directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopUpServiceModel_MembersInjector implements MembersInjector<TopUpServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TopUpServiceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TopUpServiceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TopUpServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TopUpServiceModel instance) {
    // Both providers are read on each call, so injecting the same model twice may replace its
    // fields with different objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check is made; passing null just clears the field.
   */
  public static void injectMGson(TopUpServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TopUpServiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
