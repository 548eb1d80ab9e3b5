/*
 * Sets ProductSeleteGiftModel's Gson and Application fields, both as a MembersInjector for
 * existing instances and, through its static setters, for the factory right after construction.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductSeleteGiftModel_MembersInjector
    implements MembersInjector<ProductSeleteGiftModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductSeleteGiftModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductSeleteGiftModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProductSeleteGiftModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call pulls new values from both Providers, so a second injection overwrites the fields.
   */
  @Override
  public void injectMembers(ProductSeleteGiftModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, relying on sharing the model's package.
   */
  public static void injectMGson(ProductSeleteGiftModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct assignment for mApplication, which the model only stores and clears.
   */
  public static void injectMApplication(
      ProductSeleteGiftModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
