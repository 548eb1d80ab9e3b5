/*
 * Sets the two package-private @Inject fields of a NewPhoneGiveRecordsModel that already exists.
 * injectMembers asks each provider for a value and forwards it to the matching static setter.
 * NewPhoneGiveRecordsModel_Factory uses those same setters right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneGiveRecordsModel_MembersInjector implements MembersInjector<NewPhoneGiveRecordsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneGiveRecordsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPhoneGiveRecordsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPhoneGiveRecordsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call obtains new values from both providers, so injecting the same instance twice can
   * replace its fields when the providers are unscoped.
   */
  @Override
  public void injectMembers(NewPhoneGiveRecordsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because this class shares the model's package
   * and mGson is not private.
   */
  public static void injectMGson(NewPhoneGiveRecordsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPhoneGiveRecordsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
