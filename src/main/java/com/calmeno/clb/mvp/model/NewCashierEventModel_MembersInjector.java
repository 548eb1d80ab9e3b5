/*
 * Fills the Gson and Application fields of a NewCashierEventModel that already exists.
 * injectMembers pulls one value from each provider and hands it to the matching static setter. The
 * factory skips injectMembers and calls those setters directly with its own providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierEventModel_MembersInjector implements MembersInjector<NewCashierEventModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierEventModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewCashierEventModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCashierEventModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls from the providers on every call, so injecting the same instance twice replaces both
   * fields with new values.
   */
  @Override
  public void injectMembers(NewCashierEventModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mGson must stay non-private and the model must stay in this
   * package.
   */
  public static void injectMGson(NewCashierEventModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewCashierEventModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
