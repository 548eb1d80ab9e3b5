/*
 * Fills the Gson and Application fields of an ElemeEditGoodBindModel that already exists.
 * injectMembers() reads each provider once and passes the values to the two static setters. The
 * factory also calls those setters directly right after construction. The setters assign the
 * model's fields directly, so this class must stay in the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeEditGoodBindModel_MembersInjector implements MembersInjector<ElemeEditGoodBindModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeEditGoodBindModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElemeEditGoodBindModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElemeEditGoodBindModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ElemeEditGoodBindModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * There is no null check, so passing null leaves mGson null, and the Gson-based mappings then
   * fail.
   */
  public static void injectMGson(ElemeEditGoodBindModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ElemeEditGoodBindModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
