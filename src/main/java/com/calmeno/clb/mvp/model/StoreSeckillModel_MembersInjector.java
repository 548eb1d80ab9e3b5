/*
 * Assigns Gson and Application to an existing StoreSeckillModel from two providers. injectMembers
 * reads each provider once per call, and the static methods let StoreSeckillModel_Factory set the
 * fields right after it constructs the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSeckillModel_MembersInjector implements MembersInjector<StoreSeckillModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreSeckillModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreSeckillModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreSeckillModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(StoreSeckillModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StoreSeckillModel instance, Gson mGson) {
    // This direct field write requires the model's mGson field to be visible within this package,
    // as it is because it is declared without an access modifier.
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreSeckillModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
