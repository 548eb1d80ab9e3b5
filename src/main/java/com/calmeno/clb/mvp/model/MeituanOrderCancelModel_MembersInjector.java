/*
 * Sets the Gson and Application fields on an existing order-cancel model. injectMembers pulls one
 * value from each provider and routes it through the static setters, the same ones the factory
 * calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanOrderCancelModel_MembersInjector implements MembersInjector<MeituanOrderCancelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanOrderCancelModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MeituanOrderCancelModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanOrderCancelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MeituanOrderCancelModel instance) {
    // Fields are filled in a fixed order, Gson and then Application; repeat calls overwrite both.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MeituanOrderCancelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MeituanOrderCancelModel instance,
      Application mApplication) {
    // Assigned directly with no check, so a null value is stored as null.
    instance.mApplication = mApplication;
  }
}
