/*
 * Writes injected values into an order-manage model's package-visible mGson and mApplication
 * fields. injectMembers takes one value from each provider per call, Gson first, and hands it to
 * the static setters. The factory also calls those setters directly right after constructing the
 * model. A later call replaces the values an earlier one set.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMeituanOrderManageModel_MembersInjector
    implements MembersInjector<TabMeituanOrderManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabMeituanOrderManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TabMeituanOrderManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TabMeituanOrderManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TabMeituanOrderManageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TabMeituanOrderManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TabMeituanOrderManageModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
