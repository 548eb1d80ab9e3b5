/*
 * Sets the Gson and Application fields of an existing NewPrintSettingModel from two providers. The
 * constructor and create only store the providers. injectMembers asks each provider for a value
 * and hands it to the matching static setter. The setters can also be called on their own with
 * values supplied directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintSettingModel_MembersInjector implements MembersInjector<NewPrintSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPrintSettingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPrintSettingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPrintSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPrintSettingModel instance) {
    // The providers are asked again on each call, so injecting twice can store different objects
    // unless the providers return the same one.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewPrintSettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPrintSettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
