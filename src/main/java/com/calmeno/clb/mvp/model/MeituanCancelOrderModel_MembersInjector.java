/*
 * Fills mGson and mApplication on an existing MeituanCancelOrderModel. injectMembers takes one
 * value from each stored provider and passes it to the matching static setter. The same setters
 * are called by MeituanCancelOrderModel_Factory right after it constructs a model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanCancelOrderModel_MembersInjector implements MembersInjector<MeituanCancelOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanCancelOrderModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MeituanCancelOrderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanCancelOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MeituanCancelOrderModel instance) {
    // Each call fetches fresh values from the providers, so repeated injection follows their
    // binding rather than any cached value.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the package-private field directly, which ties this class to the model's package.
   */
  public static void injectMGson(MeituanCancelOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MeituanCancelOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
