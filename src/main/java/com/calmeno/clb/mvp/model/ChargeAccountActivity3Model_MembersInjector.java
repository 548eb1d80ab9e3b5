/*
 * Fills the injected Gson and Application fields of an existing ChargeAccountActivity3Model. The
 * instance method pulls both values from its providers and delegates to the static setters, which
 * the factory also calls directly right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeAccountActivity3Model_MembersInjector
    implements MembersInjector<ChargeAccountActivity3Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChargeAccountActivity3Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChargeAccountActivity3Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChargeAccountActivity3Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Queries each provider once per invocation, so a second call replaces both fields.
   */
  @Override
  public void injectMembers(ChargeAccountActivity3Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the model unable to parse
   * responses.
   */
  public static void injectMGson(ChargeAccountActivity3Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ChargeAccountActivity3Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
