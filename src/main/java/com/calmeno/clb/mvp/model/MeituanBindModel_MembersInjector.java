/*
 * Sets the injected fields of an existing MeituanBindModel. injectMembers pulls one value from
 * each stored provider and hands it to a static setter. MeituanBindModel_Factory also uses these
 * setters right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanBindModel_MembersInjector implements MembersInjector<MeituanBindModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanBindModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MeituanBindModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanBindModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MeituanBindModel instance) {
    // The providers are asked again on every call, so what comes back depends on how they are
    // bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class has to stay in the model's package.
   */
  public static void injectMGson(MeituanBindModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MeituanBindModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
