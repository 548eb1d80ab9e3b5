/*
 * Assigns the Gson and Application fields of a NewAddPDConfirmModel. injectMembers takes one value
 * from each provider and forwards it to the static setters. The factory calls those setters
 * directly with values from its own providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddPDConfirmModel_MembersInjector
    implements MembersInjector<NewAddPDConfirmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAddPDConfirmModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewAddPDConfirmModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewAddPDConfirmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewAddPDConfirmModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to a package-private field; this class depends on staying in the same
   * package as the model.
   */
  public static void injectMGson(NewAddPDConfirmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites the field unconditionally, including with null.
   */
  public static void injectMApplication(NewAddPDConfirmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
