/*
 * Writes the Gson and Application dependencies into SMSRecordToModel after it has been
 * constructed. injectMembers pulls values from its two providers, while the static setters are
 * shared with the factory's get method. Assignment is direct and unchecked, so the target fields
 * must be accessible from this package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SMSRecordToModel_MembersInjector implements MembersInjector<SMSRecordToModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SMSRecordToModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SMSRecordToModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SMSRecordToModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SMSRecordToModel instance) {
    // Gson is injected before Application. Calling this again replaces both fields with fresh
    // provider results rather than keeping the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SMSRecordToModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SMSRecordToModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
