/*
 * Assigns the Gson and Application fields of an existing NewPhoneServerManageModel. injectMembers
 * reads each provider once and forwards the values to the two static setters.
 * NewPhoneServerManageModel_Factory also calls those setters right after it constructs a model.
 * The setters write the field directly and do no checks, so a null value is stored as given.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneServerManageModel_MembersInjector implements MembersInjector<NewPhoneServerManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneServerManageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPhoneServerManageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneServerManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPhoneServerManageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewPhoneServerManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPhoneServerManageModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
