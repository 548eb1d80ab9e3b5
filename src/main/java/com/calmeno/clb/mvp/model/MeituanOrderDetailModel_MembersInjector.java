/*
 * Sets the Gson and Application fields on an order detail model that has already been constructed.
 * injectMembers reads each provider once per call and forwards the values to the static setters,
 * which the factory also uses.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanOrderDetailModel_MembersInjector implements MembersInjector<MeituanOrderDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanOrderDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MeituanOrderDetailModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanOrderDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MeituanOrderDetailModel instance) {
    // The Gson set here is the one the detail mapper parses with, so injection has to happen
    // before any reply is mapped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MeituanOrderDetailModel instance, Gson mGson) {
    // Stored as given, null included.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MeituanOrderDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
