/*
 * Fills mGson and mApplication on an existing NewPhoneSalesProductDetailModel. injectMembers takes
 * one value from each provider and passes it to the static setters.
 * NewPhoneSalesProductDetailModel_Factory also calls those setters right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneSalesProductDetailModel_MembersInjector implements MembersInjector<NewPhoneSalesProductDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneSalesProductDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPhoneSalesProductDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPhoneSalesProductDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPhoneSalesProductDetailModel instance) {
    // Every call fetches fresh provider values and overwrites whatever the fields held before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewPhoneSalesProductDetailModel instance, Gson mGson) {
    // Direct field assignment depends on the field being non-private and on this class sharing the
    // model's package. Null is stored unchanged.
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPhoneSalesProductDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
