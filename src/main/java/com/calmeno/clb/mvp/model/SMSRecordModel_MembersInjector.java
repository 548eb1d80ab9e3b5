/*
 * Assigns Gson and Application directly into SMSRecordModel's fields, either from stored providers
 * or from values passed to the static setters. The factory calls these setters right after
 * constructing the model. No value is validated, and a null provider result is written as is.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SMSRecordModel_MembersInjector implements MembersInjector<SMSRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SMSRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SMSRecordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SMSRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SMSRecordModel instance) {
    // The two fields are filled independently, Gson first and then Application. Each provider is
    // read exactly once per injectMembers call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SMSRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SMSRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
