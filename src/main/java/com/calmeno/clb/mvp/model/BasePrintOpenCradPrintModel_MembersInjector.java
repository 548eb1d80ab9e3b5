/*
 * Injects Gson and Application into an existing BasePrintOpenCradPrintModel. The stored providers
 * feed injectMembers. The static injectMGson and injectMApplication can be used without an
 * injector object, as BasePrintOpenCradPrintModel_Factory does.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrintOpenCradPrintModel_MembersInjector implements MembersInjector<BasePrintOpenCradPrintModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BasePrintOpenCradPrintModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BasePrintOpenCradPrintModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BasePrintOpenCradPrintModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call reads both providers again and overwrites whatever the fields held before, so
   * injecting the same instance twice replaces its values.
   */
  @Override
  public void injectMembers(BasePrintOpenCradPrintModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, which requires this class to share the model's package.
   */
  public static void injectMGson(BasePrintOpenCradPrintModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BasePrintOpenCradPrintModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
