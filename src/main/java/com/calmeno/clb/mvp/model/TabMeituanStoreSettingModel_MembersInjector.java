/*
 * Injects Gson and Application into a store-settings model by assigning its package-visible mGson
 * and mApplication fields. injectMembers pulls one value from each provider per call and passes it
 * to the static setters, Gson first. The factory calls those setters directly after constructing
 * the model. A later injection overwrites the earlier field values.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMeituanStoreSettingModel_MembersInjector
    implements MembersInjector<TabMeituanStoreSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabMeituanStoreSettingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TabMeituanStoreSettingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TabMeituanStoreSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TabMeituanStoreSettingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TabMeituanStoreSettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TabMeituanStoreSettingModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
