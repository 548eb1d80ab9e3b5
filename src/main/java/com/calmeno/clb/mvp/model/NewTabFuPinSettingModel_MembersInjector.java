/*
 * Assigns the Gson and Application fields of an existing NewTabFuPinSettingModel. injectMembers
 * pulls one value from each provider per call, Gson first, then Application, and routes them
 * through the static setters, which NewTabFuPinSettingModel_Factory also uses after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabFuPinSettingModel_MembersInjector implements MembersInjector<NewTabFuPinSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabFuPinSettingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabFuPinSettingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabFuPinSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabFuPinSettingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The static setters write the field as given, null included, so a later injection overwrites an
   * earlier value.
   */
  public static void injectMGson(NewTabFuPinSettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabFuPinSettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
