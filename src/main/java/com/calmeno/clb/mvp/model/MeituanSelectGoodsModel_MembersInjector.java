/*
 * Sets the Gson and Application fields on a select-goods model. injectMembers reads each provider
 * once and calls the static setters. The factory reuses those setters after construction. The
 * setters assign package-private fields directly, which only compiles because this class shares
 * the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanSelectGoodsModel_MembersInjector implements MembersInjector<MeituanSelectGoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanSelectGoodsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MeituanSelectGoodsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MeituanSelectGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each provider is read once per call, so injecting the same instance twice overwrites both
   * fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(MeituanSelectGoodsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MeituanSelectGoodsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MeituanSelectGoodsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
