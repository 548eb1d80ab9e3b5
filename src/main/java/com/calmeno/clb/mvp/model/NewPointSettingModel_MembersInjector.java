/*
 * Fills the mGson and mApplication fields of an existing NewPointSettingModel. injectMembers takes
 * one value from each stored provider and passes it through the static setters.
 * NewPointSettingModel_Factory also calls those setters right after construction. The setters do
 * plain assignments with no checks, so a null argument is stored as is.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPointSettingModel_MembersInjector implements MembersInjector<NewPointSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPointSettingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPointSettingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPointSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPointSettingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewPointSettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPointSettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
