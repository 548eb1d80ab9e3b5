/*
 * Assigns ProductSeleteModel's two field-injected dependencies from providers. injectMembers reads
 * each provider once per call and passes the value to a static setter. The factory calls the same
 * static setters directly after construction.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductSeleteModel_MembersInjector implements MembersInjector<ProductSeleteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductSeleteModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductSeleteModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductSeleteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProductSeleteModel instance) {
    // The two setters write separate fields, so their order has no effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class is in the
   * model's package.
   */
  public static void injectMGson(ProductSeleteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductSeleteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
