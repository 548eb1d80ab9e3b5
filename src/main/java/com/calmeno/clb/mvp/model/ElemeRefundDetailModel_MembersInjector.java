/*
 * Sets the Gson and Application fields of an ElemeRefundDetailModel from Dagger providers.
 * injectMembers draws one value from each provider, Gson first, and routes them through the static
 * setters. ElemeRefundDetailModel_Factory calls those same setters right after running the
 * constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeRefundDetailModel_MembersInjector
    implements MembersInjector<ElemeRefundDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeRefundDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElemeRefundDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ElemeRefundDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this again on the same model overwrites both fields with whatever the providers return
   * at that moment.
   */
  @Override
  public void injectMembers(ElemeRefundDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ElemeRefundDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ElemeRefundDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
