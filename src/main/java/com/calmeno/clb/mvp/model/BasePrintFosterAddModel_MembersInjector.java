/*
 * Assigns the Gson and Application fields of an already constructed BasePrintFosterAddModel from
 * two stored providers. injectMembers pulls one value from each provider per call. The static
 * helpers let BasePrintFosterAddModel_Factory set the fields directly after it calls the
 * constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrintFosterAddModel_MembersInjector implements MembersInjector<BasePrintFosterAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BasePrintFosterAddModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BasePrintFosterAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BasePrintFosterAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BasePrintFosterAddModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this class must stay in the model's package.
   */
  public static void injectMGson(BasePrintFosterAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BasePrintFosterAddModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
