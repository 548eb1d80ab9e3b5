/*
 * Fills the Gson and Application fields of an already built NewTabCommodityInventoryModel.
 * injectMembers pulls both values from the held providers. The static setters take ready values
 * and are called by NewTabCommodityInventoryModel_Factory right after the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabCommodityInventoryModel_MembersInjector implements MembersInjector<NewTabCommodityInventoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabCommodityInventoryModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabCommodityInventoryModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabCommodityInventoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabCommodityInventoryModel instance) {
    // The providers are asked on each call, so the objects set here follow the scoping of those
    // providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible from this package.
   */
  public static void injectMGson(NewTabCommodityInventoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabCommodityInventoryModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
