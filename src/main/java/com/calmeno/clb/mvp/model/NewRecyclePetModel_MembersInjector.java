/*
 * Assigns the Gson and Application fields of a NewRecyclePetModel after it has been constructed.
 * injectMembers pulls one value from each provider and uses the static setters, which the factory
 * also calls directly. Those setters write package-private fields, so this class must stay in the
 * model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRecyclePetModel_MembersInjector implements MembersInjector<NewRecyclePetModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRecyclePetModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewRecyclePetModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewRecyclePetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewRecyclePetModel instance) {
    // The two assignments are independent; their order has no effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewRecyclePetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewRecyclePetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
