/*
 * Fills mGson and mApplication on a NewPhoneAddSupplierModel from the providers passed at
 * construction. injectMembers reads each provider once per call and delegates to the static
 * setters. NewPhoneAddSupplierModel_Factory also calls those setters directly.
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
public final class NewPhoneAddSupplierModel_MembersInjector implements MembersInjector<NewPhoneAddSupplierModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneAddSupplierModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPhoneAddSupplierModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneAddSupplierModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPhoneAddSupplierModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewPhoneAddSupplierModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPhoneAddSupplierModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
