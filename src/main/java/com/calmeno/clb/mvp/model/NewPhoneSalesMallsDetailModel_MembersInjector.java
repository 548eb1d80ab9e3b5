/*
 * Sets mGson and mApplication on an already constructed NewPhoneSalesMallsDetailModel.
 * injectMembers fetches one value per provider and passes each to its static setter. The model's
 * factory calls those setters directly after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneSalesMallsDetailModel_MembersInjector implements MembersInjector<NewPhoneSalesMallsDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneSalesMallsDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPhoneSalesMallsDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPhoneSalesMallsDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPhoneSalesMallsDetailModel instance) {
    // Both providers are asked again on every call, so injecting twice replaces the earlier
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewPhoneSalesMallsDetailModel instance, Gson mGson) {
    // Assigns the field directly, which requires this class to be in the model's package and the
    // field to be non-private. Null is accepted.
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPhoneSalesMallsDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
