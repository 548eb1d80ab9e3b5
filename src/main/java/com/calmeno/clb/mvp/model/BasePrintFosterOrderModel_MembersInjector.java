/*
 * Performs field injection on BasePrintFosterOrderModel. injectMembers asks each provider for a
 * value and hands it to the matching static setter. BasePrintFosterOrderModel_Factory also calls
 * those setters directly, which is why they take the instance and the value rather than using the
 * stored providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrintFosterOrderModel_MembersInjector implements MembersInjector<BasePrintFosterOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BasePrintFosterOrderModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BasePrintFosterOrderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BasePrintFosterOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and each provider's get() is called again on every invocation
   * instead of being cached here.
   */
  @Override
  public void injectMembers(BasePrintFosterOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BasePrintFosterOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BasePrintFosterOrderModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
