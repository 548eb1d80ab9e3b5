/*
 * Injects Gson and Application into a NewPhoneSalesDetailModel after it is built. injectMembers
 * draws both values from the providers stored here, and the static setters accept values directly,
 * which is the path the factory takes.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneSalesDetailModel_MembersInjector implements MembersInjector<NewPhoneSalesDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneSalesDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPhoneSalesDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPhoneSalesDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPhoneSalesDetailModel instance) {
    // Both providers are consulted on every call, so a provider without a scope yields a distinct
    // object per instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, which only compiles because this class sits in the
   * model's package.
   */
  public static void injectMGson(NewPhoneSalesDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPhoneSalesDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
