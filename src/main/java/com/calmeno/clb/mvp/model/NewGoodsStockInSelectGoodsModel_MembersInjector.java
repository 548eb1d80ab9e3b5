/*
 * Assigns the Gson and Application fields of an existing NewGoodsStockInSelectGoodsModel. It can
 * do this through injectMembers or through the static setters, which the factory uses directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGoodsStockInSelectGoodsModel_MembersInjector
    implements MembersInjector<NewGoodsStockInSelectGoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewGoodsStockInSelectGoodsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewGoodsStockInSelectGoodsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewGoodsStockInSelectGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads one value from each provider per call, Gson first and Application second, and writes
   * both straight into the instance's fields.
   */
  @Override
  public void injectMembers(NewGoodsStockInSelectGoodsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewGoodsStockInSelectGoodsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewGoodsStockInSelectGoodsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
