/*
 * Fills the Gson and Application fields of an AddShopServiceModel that has already been built.
 * injectMembers pulls one value from each provider and passes it to the static setters. The
 * factory calls those static setters directly with its own providers, so both paths write the same
 * two fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddShopServiceModel_MembersInjector implements MembersInjector<AddShopServiceModel> {
  private final Provider<Gson> mGsonProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  public AddShopServiceModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  
  public static MembersInjector<AddShopServiceModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddShopServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }
  
  /**
   * Gson is written before Application. The order does not matter because the two setters are
   * independent.
   */
  public void injectMembers(AddShopServiceModel instance) {
    injectMGson(instance, this.mGsonProvider.get());
    injectMApplication(instance, this.mApplicationProvider.get());
  }
  
  /**
   * This writes the field directly, so the field has to stay visible within the package.
   */
  public static void injectMGson(AddShopServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
  
  public static void injectMApplication(AddShopServiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
