/*
 * Fills the Gson and Application fields of an existing NewGoodsStockInConfirmModel. The factory
 * calls the static setters directly, while injectMembers serves callers that already hold a model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGoodsStockInConfirmModel_MembersInjector
    implements MembersInjector<NewGoodsStockInConfirmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewGoodsStockInConfirmModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewGoodsStockInConfirmModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewGoodsStockInConfirmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks both providers for a value on each call, Gson before Application, so a provider that
   * creates new objects gives every instance its own.
   */
  @Override
  public void injectMembers(NewGoodsStockInConfirmModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewGoodsStockInConfirmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewGoodsStockInConfirmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
