/*
 * Sets the Gson and Application fields on an existing ElemeOrderProcessModel. injectMembers reads
 * each provider once per call and assigns the values through static setters, which the factory
 * also invokes directly after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeOrderProcessModel_MembersInjector implements MembersInjector<ElemeOrderProcessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeOrderProcessModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElemeOrderProcessModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElemeOrderProcessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ElemeOrderProcessModel instance) {
    // Gson is written first, then Application. Both fields are package-visible on the model, which
    // is why these setters must live in the same package.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ElemeOrderProcessModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ElemeOrderProcessModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
