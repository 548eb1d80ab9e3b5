/*
 * Writes Gson and Application into the fields of an existing BaseScannerModel. injectMembers takes
 * the values from the stored providers; the static helpers take them as arguments, and the factory
 * calls those helpers right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseScannerModel_MembersInjector implements MembersInjector<BaseScannerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BaseScannerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BaseScannerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BaseScannerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BaseScannerModel instance) {
    // Each call draws values from both providers again, setting Gson before Application, though
    // neither write depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BaseScannerModel instance, Gson mGson) {
    // Assigns the field directly from this package, so the model's injected fields cannot be
    // private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(BaseScannerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
