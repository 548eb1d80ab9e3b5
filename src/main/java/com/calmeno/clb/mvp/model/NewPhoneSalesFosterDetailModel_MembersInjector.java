/*
 * Fills the two injected fields of a NewPhoneSalesFosterDetailModel that has already been built.
 * injectMembers takes one value from each provider and passes it to the static setters. The
 * model's factory also calls those setters directly, right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneSalesFosterDetailModel_MembersInjector implements MembersInjector<NewPhoneSalesFosterDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneSalesFosterDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPhoneSalesFosterDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPhoneSalesFosterDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPhoneSalesFosterDetailModel instance) {
    // Each provider is queried once per call. Calling injectMembers again overwrites both fields
    // with fresh provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewPhoneSalesFosterDetailModel instance, Gson mGson) {
    // Writes the field directly, so this class must be in the model's package and the field must
    // not be private. A null argument is stored as is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPhoneSalesFosterDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
