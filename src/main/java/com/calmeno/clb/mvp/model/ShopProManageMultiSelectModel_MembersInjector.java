/*
 * Fills the two injectable fields of ShopProManageMultiSelectModel from providers. injectMembers
 * resolves both providers and delegates to the static setters, which the factory also calls
 * directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopProManageMultiSelectModel_MembersInjector
    implements MembersInjector<ShopProManageMultiSelectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopProManageMultiSelectModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopProManageMultiSelectModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopProManageMultiSelectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopProManageMultiSelectModel instance) {
    // Resolves each provider on every call, Gson first and then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which requires it to be non-private and this class to share its
   * package.
   */
  public static void injectMGson(ShopProManageMultiSelectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ShopProManageMultiSelectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
