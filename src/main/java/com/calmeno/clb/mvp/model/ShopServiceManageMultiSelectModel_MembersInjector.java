/*
 * Fills the Gson and Application fields of an existing ShopServiceManageMultiSelectModel.
 * injectMembers takes one value from each provider and routes it through the static setters, which
 * the factory also uses right after construction. Because the setters write package-private fields
 * directly, this class has to live in the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopServiceManageMultiSelectModel_MembersInjector implements MembersInjector<ShopServiceManageMultiSelectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopServiceManageMultiSelectModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopServiceManageMultiSelectModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopServiceManageMultiSelectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopServiceManageMultiSelectModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Replaces whatever the field held before, null included.
   */
  public static void injectMGson(ShopServiceManageMultiSelectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopServiceManageMultiSelectModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
