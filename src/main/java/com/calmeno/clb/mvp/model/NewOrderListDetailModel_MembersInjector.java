/*
 * Fills the package-private Gson and Application fields of an existing NewOrderListDetailModel. It
 * does this either through injectMembers with its stored providers, or through the static setters
 * that the factory calls directly. Being in the same package is what lets it write those fields
 * without accessors.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewOrderListDetailModel_MembersInjector implements MembersInjector<NewOrderListDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewOrderListDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewOrderListDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewOrderListDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewOrderListDetailModel instance) {
    // Each call pulls values from both providers again; whether the same objects come back each
    // time depends on how those providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewOrderListDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewOrderListDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
