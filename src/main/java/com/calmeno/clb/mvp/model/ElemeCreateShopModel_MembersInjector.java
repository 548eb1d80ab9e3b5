/*
 * Fills the Gson and Application fields of an ElemeCreateShopModel that already exists.
 * injectMembers() reads each provider once and passes the values to the two static setters. The
 * factory also calls those setters directly right after construction. The setters assign the
 * model's fields directly, so this class must stay in the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeCreateShopModel_MembersInjector implements MembersInjector<ElemeCreateShopModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeCreateShopModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElemeCreateShopModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElemeCreateShopModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ElemeCreateShopModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * There is no null check, so passing null leaves the field null and defers the failure to the
   * first use.
   */
  public static void injectMGson(ElemeCreateShopModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ElemeCreateShopModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
