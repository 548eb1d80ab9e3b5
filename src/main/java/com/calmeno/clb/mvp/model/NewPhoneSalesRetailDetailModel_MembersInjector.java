/*
 * Sets mGson and mApplication on an existing NewPhoneSalesRetailDetailModel. injectMembers pulls
 * one value from each provider and hands it to the static setters.
 * NewPhoneSalesRetailDetailModel_Factory calls those same setters right after constructing the
 * model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneSalesRetailDetailModel_MembersInjector implements MembersInjector<NewPhoneSalesRetailDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneSalesRetailDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPhoneSalesRetailDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPhoneSalesRetailDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPhoneSalesRetailDetailModel instance) {
    // Both providers are queried on each call, so repeated injection replaces the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewPhoneSalesRetailDetailModel instance, Gson mGson) {
    // Writes the field directly, which needs a non-private field and the same package as the
    // model. A null argument is stored as given.
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPhoneSalesRetailDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
