/*
 * Sets mGson and mApplication on an existing NewStockStoreDogModel. injectMembers takes a value
 * from each provider and hands it to the matching static setter. The factory for this model calls
 * the same setters right after construction, so both routes write the fields the same way.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStockStoreDogModel_MembersInjector
    implements MembersInjector<NewStockStoreDogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStockStoreDogModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewStockStoreDogModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewStockStoreDogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewStockStoreDogModel instance) {
    // Gson is written before Application. Neither setter reads the other field, so this order has
    // no effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewStockStoreDogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewStockStoreDogModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
