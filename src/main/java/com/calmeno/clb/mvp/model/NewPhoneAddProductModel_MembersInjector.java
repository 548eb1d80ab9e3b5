/*
 * Fills mGson and mApplication on a NewPhoneAddProductModel from providers given at construction.
 * injectMembers reads each provider once per call and delegates to the static setters.
 * NewPhoneAddProductModel_Factory uses those setters directly after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewPhoneAddProductModel_MembersInjector implements MembersInjector<NewPhoneAddProductModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneAddProductModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPhoneAddProductModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneAddProductModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPhoneAddProductModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewPhoneAddProductModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPhoneAddProductModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
