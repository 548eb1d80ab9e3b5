/*
 * Assigns the package-private mGson and mApplication fields of a NewRetailMeiTuanModel from the
 * same package. injectMembers pulls fresh values from both providers on each call, while the
 * static injectMGson and injectMApplication accept values directly and are what the factory uses
 * after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRetailMeiTuanModel_MembersInjector implements MembersInjector<NewRetailMeiTuanModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRetailMeiTuanModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewRetailMeiTuanModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewRetailMeiTuanModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Replaces the current values, so running it after onDestroy makes both fields usable again.
   */
  @Override
  public void injectMembers(NewRetailMeiTuanModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(NewRetailMeiTuanModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewRetailMeiTuanModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
