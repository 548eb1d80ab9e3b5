/*
 * Sets the two field-injected members of an ElemeOrderRemindModel, its Gson and its Application,
 * from Dagger providers. injectMembers takes one value from each provider, Gson first, and passes
 * them to the static setters. A factory can also call those setters directly once it has built the
 * model with its constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeOrderRemindModel_MembersInjector
    implements MembersInjector<ElemeOrderRemindModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeOrderRemindModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElemeOrderRemindModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ElemeOrderRemindModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are asked again on every call, so whether the same Gson and Application come
   * back each time depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(ElemeOrderRemindModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ElemeOrderRemindModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ElemeOrderRemindModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
