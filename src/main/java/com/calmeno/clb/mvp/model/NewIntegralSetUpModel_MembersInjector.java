/*
 * Sets the mGson and mApplication fields of an existing NewIntegralSetUpModel. injectMembers pulls
 * one value from each stored provider and hands it to the matching static setter.
 * NewIntegralSetUpModel_Factory calls those setters directly, right after running the model's
 * constructor.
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
public final class NewIntegralSetUpModel_MembersInjector implements MembersInjector<NewIntegralSetUpModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewIntegralSetUpModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewIntegralSetUpModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewIntegralSetUpModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewIntegralSetUpModel instance) {
    // Each call fetches values from the providers again. Injecting the same instance twice may
    // therefore replace its fields with new objects when the providers are not scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewIntegralSetUpModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewIntegralSetUpModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
