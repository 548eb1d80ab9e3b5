/*
 * Fills the mGson and mApplication fields of a MeituanGoodManagerModel that already exists.
 * injectMembers takes one value from each provider on each call; the static setters are shared
 * with MeituanGoodManagerModel_Factory and assign the package-private fields directly from the
 * same package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeituanGoodManagerModel_MembersInjector implements MembersInjector<MeituanGoodManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanGoodManagerModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MeituanGoodManagerModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanGoodManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MeituanGoodManagerModel instance) {
    // Calling injectMembers again replaces both fields, which also restores mGson after onDestroy
    // has cleared it.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MeituanGoodManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MeituanGoodManagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
