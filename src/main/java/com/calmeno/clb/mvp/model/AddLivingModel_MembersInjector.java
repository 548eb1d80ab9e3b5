/*
 * Fills the mGson and mApplication fields of an AddLivingModel from two Dagger providers.
 * injectMembers takes one value from each provider and passes it to the matching static setter.
 * Other code can call those setters directly with values it already holds, skipping the providers.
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
public final class AddLivingModel_MembersInjector implements MembersInjector<AddLivingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddLivingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddLivingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddLivingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddLivingModel instance) {
    // The providers are asked again on every call, so whether the same Gson and Application come
    // back each time depends on how those providers are bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Plain field assignment: the field must be visible from this package, and a null argument
  // simply stores null.
  public static void injectMGson(AddLivingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddLivingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
