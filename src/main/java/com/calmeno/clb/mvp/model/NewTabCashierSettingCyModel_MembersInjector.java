/*
 * Fills the Gson and Application fields of a NewTabCashierSettingCyModel that is already built.
 * The instance method injectMembers pulls both values from the held providers. The two static
 * setters take values directly, and the model's factory calls them right after the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabCashierSettingCyModel_MembersInjector implements MembersInjector<NewTabCashierSettingCyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabCashierSettingCyModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabCashierSettingCyModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabCashierSettingCyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabCashierSettingCyModel instance) {
    // The providers are asked again on each call, so the objects set here depend on how those
    // providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, so the field must stay visible from this package.
   */
  public static void injectMGson(NewTabCashierSettingCyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabCashierSettingCyModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
