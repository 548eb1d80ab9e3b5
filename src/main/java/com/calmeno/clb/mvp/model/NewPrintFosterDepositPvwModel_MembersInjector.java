/*
 * Fills the mGson and mApplication fields of a NewPrintFosterDepositPvwModel that already exists,
 * taking one value from each stored Provider. injectMembers is the path for an injector instance.
 * The two static setters let a caller that already holds the values assign them without building
 * an injector.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintFosterDepositPvwModel_MembersInjector implements MembersInjector<NewPrintFosterDepositPvwModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPrintFosterDepositPvwModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPrintFosterDepositPvwModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPrintFosterDepositPvwModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are asked again on every call, so whether two models share one Gson depends on
   * how that provider is scoped. Gson is set first, then Application.
   */
  @Override
  public void injectMembers(NewPrintFosterDepositPvwModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewPrintFosterDepositPvwModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPrintFosterDepositPvwModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
