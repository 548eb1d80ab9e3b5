/*
 * Fills the two injectable fields of a NewTabTransfersModel. injectMembers takes one value from
 * the Gson provider and then one from the Application provider, and passes each to a static setter
 * that assigns the field directly. Factories can also call those setters on their own, without
 * building this injector.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabTransfersModel_MembersInjector implements MembersInjector<NewTabTransfersModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabTransfersModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabTransfersModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabTransfersModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabTransfersModel instance) {
    // Each call asks the provider again, so whether every model shares one Gson depends on how
    // that provider is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writing the field directly only compiles if that field is non-private and in this package.
   */
  public static void injectMGson(NewTabTransfersModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabTransfersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
