/*
 * Fills the mGson and mApplication fields of an existing SMSSendRecordModel. The values come
 * either from the two stored providers through injectMembers, or as direct arguments to the static
 * setters the factory uses. Nothing is checked, so any value the providers yield, including null,
 * is stored.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SMSSendRecordModel_MembersInjector implements MembersInjector<SMSSendRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SMSSendRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SMSSendRecordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SMSSendRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SMSSendRecordModel instance) {
    // The providers are read once each, Gson before Application. A repeated call overwrites both
    // fields with newly fetched values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SMSSendRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SMSSendRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
