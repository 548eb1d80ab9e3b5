/*
 * Sets the Gson and Application fields of an ElemeSelectGoodsModel from Dagger providers.
 * injectMembers draws one value from each provider, Gson first, and routes them through the static
 * setters. ElemeSelectGoodsModel_Factory uses those setters directly after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeSelectGoodsModel_MembersInjector
    implements MembersInjector<ElemeSelectGoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeSelectGoodsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElemeSelectGoodsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ElemeSelectGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this again on the same model overwrites both fields with whatever the providers return
   * at that moment.
   */
  @Override
  public void injectMembers(ElemeSelectGoodsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ElemeSelectGoodsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ElemeSelectGoodsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
