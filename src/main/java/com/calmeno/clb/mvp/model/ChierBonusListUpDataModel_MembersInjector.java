/*
 * Writes Gson and Application into the package-visible fields of an existing
 * ChierBonusListUpDataModel. injectMembers pulls fresh values from both providers and hands them
 * to the static setters, which the factory also uses right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChierBonusListUpDataModel_MembersInjector
    implements MembersInjector<ChierBonusListUpDataModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChierBonusListUpDataModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChierBonusListUpDataModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChierBonusListUpDataModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call queries both providers again and overwrites the current field values.
   */
  @Override
  public void injectMembers(ChierBonusListUpDataModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChierBonusListUpDataModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain assignment with no null check; a null here leaves the model without its Application
   * reference.
   */
  public static void injectMApplication(
      ChierBonusListUpDataModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
