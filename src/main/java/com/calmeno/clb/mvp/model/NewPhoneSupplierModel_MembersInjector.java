/*
 * Sets the mGson and mApplication fields of an already-built NewPhoneSupplierModel. injectMembers
 * takes one value from each provider and passes it to the matching static setter.
 * NewPhoneSupplierModel_Factory calls those setters directly after construction. Each setter
 * assigns its argument as given, null included, and does not touch the other field.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneSupplierModel_MembersInjector implements MembersInjector<NewPhoneSupplierModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneSupplierModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPhoneSupplierModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneSupplierModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPhoneSupplierModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewPhoneSupplierModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPhoneSupplierModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
