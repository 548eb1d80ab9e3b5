/*
 * Fills the mGson and mApplication fields of an existing NewPrintRechargePvwModel. injectMembers
 * takes one value from each provider and hands it to the matching static setter. The factory uses
 * the same setters right after it constructs the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintRechargePvwModel_MembersInjector implements MembersInjector<NewPrintRechargePvwModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPrintRechargePvwModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPrintRechargePvwModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPrintRechargePvwModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The providers are queried again on every call, so reinjecting can replace both fields with
   * different objects unless the providers are scoped.
   */
  @Override
  public void injectMembers(NewPrintRechargePvwModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewPrintRechargePvwModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPrintRechargePvwModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
