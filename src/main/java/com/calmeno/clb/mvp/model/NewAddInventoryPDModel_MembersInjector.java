/*
 * Fills mGson and mApplication on an existing NewAddInventoryPDModel. injectMembers pulls one
 * value from each provider and hands it to the static setters. The factory uses those same setters
 * with values taken from its own providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddInventoryPDModel_MembersInjector
    implements MembersInjector<NewAddInventoryPDModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAddInventoryPDModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewAddInventoryPDModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewAddInventoryPDModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewAddInventoryPDModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class shares the
   * model's package.
   */
  public static void injectMGson(NewAddInventoryPDModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Replaces any earlier value without checking it or the argument.
   */
  public static void injectMApplication(NewAddInventoryPDModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
