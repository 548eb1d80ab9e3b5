/*
 * Sets the Gson and Application fields of an ElemeReminderReplyModel from Dagger providers.
 * injectMembers draws one value from each provider, Gson first, and routes them through the static
 * setters. ElemeReminderReplyModel_Factory uses those setters directly after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeReminderReplyModel_MembersInjector
    implements MembersInjector<ElemeReminderReplyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeReminderReplyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElemeReminderReplyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ElemeReminderReplyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this again on the same model overwrites both fields with whatever the providers return
   * at that moment.
   */
  @Override
  public void injectMembers(ElemeReminderReplyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ElemeReminderReplyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ElemeReminderReplyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
