/*
 * Fills the Gson and Application fields of an already constructed
 * NewMemberBirthdayBatchSendSmsModel from two Dagger providers. injectMembers takes one value from
 * each provider, Gson first, and passes it to the static setters.
 * NewMemberBirthdayBatchSendSmsModel_Factory also calls these setters right after building the
 * model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberBirthdayBatchSendSmsModel_MembersInjector implements MembersInjector<NewMemberBirthdayBatchSendSmsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberBirthdayBatchSendSmsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMemberBirthdayBatchSendSmsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewMemberBirthdayBatchSendSmsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewMemberBirthdayBatchSendSmsModel instance) {
    // Each call reads both providers again rather than reusing values from an earlier injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so it relies on package access and overwrites any previous value.
   */
  public static void injectMGson(NewMemberBirthdayBatchSendSmsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewMemberBirthdayBatchSendSmsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
