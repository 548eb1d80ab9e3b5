/*
 * Sets the Gson and Application fields of an existing NewGoodsStockInSetCatModel. injectMembers
 * handles both fields in one step, and the static setters let a factory assign them individually.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGoodsStockInSetCatModel_MembersInjector implements MembersInjector<NewGoodsStockInSetCatModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewGoodsStockInSetCatModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewGoodsStockInSetCatModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewGoodsStockInSetCatModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call pulls a Gson and then an Application from the providers and writes them onto the
   * instance.
   */
  @Override
  public void injectMembers(NewGoodsStockInSetCatModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewGoodsStockInSetCatModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewGoodsStockInSetCatModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
