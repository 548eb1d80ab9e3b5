/*
 * Sets the two injected fields of a MeituanEditGoodModel that already exists. injectMembers takes
 * a value from each provider and passes it to the static setters, which the factory also calls
 * directly; the setters assign the fields directly, which works because those fields are
 * package-private and this class is in the same package.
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
public final class MeituanEditGoodModel_MembersInjector implements MembersInjector<MeituanEditGoodModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanEditGoodModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MeituanEditGoodModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanEditGoodModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MeituanEditGoodModel instance) {
    // Gson is set before Application, but neither setter reads the other field, so the order has
    // no effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MeituanEditGoodModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MeituanEditGoodModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
