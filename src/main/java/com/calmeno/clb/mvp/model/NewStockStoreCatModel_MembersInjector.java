/*
 * Sets the two injected fields of a NewStockStoreCatModel, mGson and mApplication, from Dagger
 * providers. injectMembers takes one value from each provider and passes it to the static setters,
 * which write the model's package-visible fields directly. Code that has already built a model can
 * also call those setters on their own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStockStoreCatModel_MembersInjector
    implements MembersInjector<NewStockStoreCatModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStockStoreCatModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewStockStoreCatModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewStockStoreCatModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewStockStoreCatModel instance) {
    // A new get() runs on every injection, so whether different models share one Gson depends on
    // the provider's scope, not on this class.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewStockStoreCatModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewStockStoreCatModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
