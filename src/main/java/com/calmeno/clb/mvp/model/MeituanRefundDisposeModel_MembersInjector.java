/*
 * Fills the two injected fields of the refund-dispose model. injectMembers takes one value from
 * each provider and passes it to the static setters, which the factory also calls directly. The
 * setters write package-private fields, so this class only compiles while it sits in the model's
 * package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanRefundDisposeModel_MembersInjector implements MembersInjector<MeituanRefundDisposeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanRefundDisposeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MeituanRefundDisposeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MeituanRefundDisposeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The two writes are independent of each other, so their order does not change the result.
   */
  @Override
  public void injectMembers(MeituanRefundDisposeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MeituanRefundDisposeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MeituanRefundDisposeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
