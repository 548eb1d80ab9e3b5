/*
 * Writes a Gson and an Application, each taken from its own Provider, into the package-visible
 * mGson and mApplication fields of a good-manager model that already exists. injectMembers asks
 * each provider for one value per call, Gson first, and passes it to the two static setters. Other
 * code in this package can call those setters directly without an injector instance. Each call
 * overwrites whatever the fields held before.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMeituanGoodManagerModel_MembersInjector implements MembersInjector<TabMeituanGoodManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabMeituanGoodManagerModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TabMeituanGoodManagerModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TabMeituanGoodManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TabMeituanGoodManagerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TabMeituanGoodManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TabMeituanGoodManagerModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
