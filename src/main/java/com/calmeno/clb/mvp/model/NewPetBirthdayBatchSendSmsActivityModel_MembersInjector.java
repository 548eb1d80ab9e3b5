/*
 * Fills NewPetBirthdayBatchSendSmsActivityModel's mGson and mApplication fields in one of two
 * ways: from the stored providers when injectMembers runs, or through static setters that the
 * matching factory calls right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPetBirthdayBatchSendSmsActivityModel_MembersInjector
    implements MembersInjector<NewPetBirthdayBatchSendSmsActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPetBirthdayBatchSendSmsActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPetBirthdayBatchSendSmsActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPetBirthdayBatchSendSmsActivityModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPetBirthdayBatchSendSmsActivityModel instance) {
    // Gets one value from each provider per call; calling it again on the same instance overwrites
    // both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, storing null if that is what is passed.
   */
  public static void injectMGson(NewPetBirthdayBatchSendSmsActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct assignment as injectMGson, for the Application field.
   */
  public static void injectMApplication(
      NewPetBirthdayBatchSendSmsActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
