/*
 * Sets the field-injected Gson and Application of an existing InventoryBreakupModel. injectMembers
 * pulls both values from the stored providers. The static helpers write a given value straight
 * into the field, and the model's factory calls them right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryBreakupModel_MembersInjector
    implements MembersInjector<InventoryBreakupModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InventoryBreakupModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InventoryBreakupModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InventoryBreakupModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InventoryBreakupModel instance) {
    // Gson is injected before Application. Each call asks the providers again, so injecting the
    // same instance twice may replace its earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InventoryBreakupModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InventoryBreakupModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
