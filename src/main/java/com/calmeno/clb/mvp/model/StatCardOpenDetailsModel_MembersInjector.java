/*
 * Sets the Gson and Application fields of an existing StatCardOpenDetailsModel. injectMembers
 * reads one value from each provider per call. The static inject helpers take ready values and are
 * also called from StatCardOpenDetailsModel_Factory.get.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatCardOpenDetailsModel_MembersInjector
    implements MembersInjector<StatCardOpenDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StatCardOpenDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StatCardOpenDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StatCardOpenDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StatCardOpenDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StatCardOpenDetailsModel instance, Gson mGson) {
    // A direct field write works here because the field is package-private and both classes share
    // a package. A null value is stored without any check.
    instance.mGson = mGson;
  }

  public static void injectMApplication(StatCardOpenDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
