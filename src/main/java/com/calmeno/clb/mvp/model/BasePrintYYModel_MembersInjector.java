/*
 * Field injector for BasePrintYYModel. injectMembers draws Gson and Application from its providers
 * and writes them through the static setters. Those setters are public so that
 * BasePrintYYModel_Factory can call them straight after constructing the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrintYYModel_MembersInjector implements MembersInjector<BasePrintYYModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BasePrintYYModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BasePrintYYModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BasePrintYYModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application, and both providers are queried on every call.
   */
  @Override
  public void injectMembers(BasePrintYYModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BasePrintYYModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns even a null Application without checking.
   */
  public static void injectMApplication(BasePrintYYModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
