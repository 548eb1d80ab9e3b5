/*
 * Sets mGson and mApplication on an existing NewPhoneSalesLivingDetailModel. injectMembers pulls
 * one value from each provider and passes it to the static setters.
 * NewPhoneSalesLivingDetailModel_Factory calls the same setters right after it constructs the
 * model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneSalesLivingDetailModel_MembersInjector implements MembersInjector<NewPhoneSalesLivingDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneSalesLivingDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPhoneSalesLivingDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPhoneSalesLivingDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPhoneSalesLivingDetailModel instance) {
    // Each call queries both providers again, so repeated injection replaces the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewPhoneSalesLivingDetailModel instance, Gson mGson) {
    // Direct field access needs mGson to be non-private and this class to share the model's
    // package. Null is stored unchanged.
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPhoneSalesLivingDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
