/*
 * Dagger members injector that assigns the mGson and mApplication fields of a NewPhoneMarketModel.
 * injectMembers pulls a value from each Provider on every call. The static setters let
 * NewPhoneMarketModel_Factory inject values it has just obtained.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneMarketModel_MembersInjector implements MembersInjector<NewPhoneMarketModel> {
  /**
   * Providers rather than values are stored, so every injection queries them again.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneMarketModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPhoneMarketModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneMarketModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPhoneMarketModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewPhoneMarketModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPhoneMarketModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
