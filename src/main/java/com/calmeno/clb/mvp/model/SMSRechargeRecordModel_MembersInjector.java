/*
 * Fills the mGson and mApplication fields of an already constructed SMSRechargeRecordModel.
 * injectMembers takes the values from the stored providers, while the static setters accept them
 * directly and are the same ones the factory calls. The fields are assigned without any check, so
 * they must be visible from this package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SMSRechargeRecordModel_MembersInjector implements MembersInjector<SMSRechargeRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SMSRechargeRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SMSRechargeRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SMSRechargeRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SMSRechargeRecordModel instance) {
    // Gson is set before Application, and each provider is asked once per call. Injecting the same
    // object twice overwrites both fields with whatever the providers return the second time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SMSRechargeRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SMSRechargeRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
