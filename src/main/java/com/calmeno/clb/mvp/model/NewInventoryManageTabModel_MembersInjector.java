/*
 * Assigns mGson and mApplication on an existing NewInventoryManageTabModel. injectMembers resolves
 * one value from each stored provider and passes it to the matching static setter.
 * NewInventoryManageTabModel_Factory uses the same setters after building the model.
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
public final class NewInventoryManageTabModel_MembersInjector implements MembersInjector<NewInventoryManageTabModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewInventoryManageTabModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewInventoryManageTabModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewInventoryManageTabModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewInventoryManageTabModel instance) {
    // The providers are queried on every call, so repeated injection can store different objects
    // if they are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewInventoryManageTabModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewInventoryManageTabModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
