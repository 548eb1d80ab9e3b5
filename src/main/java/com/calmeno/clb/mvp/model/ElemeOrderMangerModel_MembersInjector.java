/*
 * Injects Gson and Application into an existing ElemeOrderMangerModel. injectMembers fetches one
 * value from each provider and assigns it through the static setters, which
 * ElemeOrderMangerModel_Factory also calls right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeOrderMangerModel_MembersInjector implements MembersInjector<ElemeOrderMangerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeOrderMangerModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElemeOrderMangerModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElemeOrderMangerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ElemeOrderMangerModel instance) {
    // Each call reads both providers again, so whether the same Gson is shared depends on the
    // providers passed to create.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ElemeOrderMangerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ElemeOrderMangerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
