/*
 * Fills a title model's package-visible mGson and mApplication fields from two providers.
 * injectMembers fetches one value from each provider on every call and writes them through the
 * static setters, Gson before Application. The factory reuses the same setters right after
 * construction, so both paths write the fields the same way. Repeated calls simply overwrite the
 * earlier values.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMeituanOrderManageTitleModel_MembersInjector
    implements MembersInjector<TabMeituanOrderManageTitleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabMeituanOrderManageTitleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TabMeituanOrderManageTitleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TabMeituanOrderManageTitleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TabMeituanOrderManageTitleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TabMeituanOrderManageTitleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TabMeituanOrderManageTitleModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
