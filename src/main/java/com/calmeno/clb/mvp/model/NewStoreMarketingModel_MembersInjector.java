/*
 * Sets the Gson and Application fields on an already built NewStoreMarketingModel. injectMembers
 * takes one value from each provider per call and passes it to the static setters, which the
 * model's factory also calls directly right after construction.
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
public final class NewStoreMarketingModel_MembersInjector implements MembersInjector<NewStoreMarketingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStoreMarketingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewStoreMarketingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewStoreMarketingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewStoreMarketingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the field directly, so this class must stay in the model's package; the value is stored
  // without any null check.
  public static void injectMGson(NewStoreMarketingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewStoreMarketingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
