/*
 * Writes the Gson and Application dependencies into a NewStockStoreHomeModel. injectMembers
 * resolves each provider once per call and delegates to the static setters, which assign the
 * package-visible fields directly. The same setters are what the home model's factory calls after
 * construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStockStoreHomeModel_MembersInjector
    implements MembersInjector<NewStockStoreHomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStockStoreHomeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewStockStoreHomeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewStockStoreHomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewStockStoreHomeModel instance) {
    // A provider that returns null just leaves the field null; nothing here checks the values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewStockStoreHomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewStockStoreHomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
