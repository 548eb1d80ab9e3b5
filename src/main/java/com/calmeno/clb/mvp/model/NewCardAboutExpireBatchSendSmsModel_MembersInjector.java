/*
 * Sets the Gson and Application fields of an existing NewCardAboutExpireBatchSendSmsModel.
 * injectMembers draws one value from each stored provider and routes it through the static
 * setters. NewCardAboutExpireBatchSendSmsModel_Factory calls the same setters right after
 * construction, so both paths assign the fields the same way. The fields are written directly and
 * must stay reachable from this package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCardAboutExpireBatchSendSmsModel_MembersInjector implements MembersInjector<NewCardAboutExpireBatchSendSmsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCardAboutExpireBatchSendSmsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewCardAboutExpireBatchSendSmsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewCardAboutExpireBatchSendSmsModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(NewCardAboutExpireBatchSendSmsModel instance) {
    // The providers are queried on every call, so a second injection can replace the first values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewCardAboutExpireBatchSendSmsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewCardAboutExpireBatchSendSmsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
