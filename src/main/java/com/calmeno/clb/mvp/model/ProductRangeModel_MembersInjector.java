/*
 * Sets the package-private mGson and mApplication fields on an existing ProductRangeModel.
 * injectMembers takes the values from this class's own providers. The static helpers take given
 * values and are also what ProductRangeModel_Factory calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductRangeModel_MembersInjector implements MembersInjector<ProductRangeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductRangeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductRangeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProductRangeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Injects mGson, then mApplication, each from a fresh provider call.
   */
  @Override
  public void injectMembers(ProductRangeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment, which works because the field is package-private and this class
   * shares its package.
   */
  public static void injectMGson(ProductRangeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductRangeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
