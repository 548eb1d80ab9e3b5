/*
 * Sets the Gson and Application fields on an existing NewGiftGoodsListModel. injectMembers
 * resolves both providers and hands the values to the static setters, which the factory also calls
 * directly after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGiftGoodsListModel_MembersInjector implements MembersInjector<NewGiftGoodsListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewGiftGoodsListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewGiftGoodsListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewGiftGoodsListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewGiftGoodsListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }


  /**
   * Direct write to the package-private field; a null argument is stored as is.
   */
  public static void injectMGson(NewGiftGoodsListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewGiftGoodsListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
