/*
 * Injects Gson and Application into an existing NewTabStatGiveRecordsModel. It does so from stored
 * providers through injectMembers, or one field at a time through the static helpers the factory
 * calls. It must share the model's package because both fields are package-private.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatGiveRecordsModel_MembersInjector implements MembersInjector<NewTabStatGiveRecordsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStatGiveRecordsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabStatGiveRecordsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabStatGiveRecordsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers for a value again and replaces the current field contents.
   */
  @Override
  public void injectMembers(NewTabStatGiveRecordsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no null check; the given value, null included, ends up in the field.
   */
  public static void injectMGson(NewTabStatGiveRecordsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabStatGiveRecordsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
