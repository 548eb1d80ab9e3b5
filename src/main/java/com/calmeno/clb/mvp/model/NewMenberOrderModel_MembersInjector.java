/*
 * Fills the Gson and Application fields of an existing NewMenberOrderModel. injectMembers reads
 * each provider once and calls the static setters, the same setters NewMenberOrderModel_Factory
 * invokes right after construction, so both paths leave the model set the same way.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenberOrderModel_MembersInjector implements MembersInjector<NewMenberOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMenberOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMenberOrderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMenberOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewMenberOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write with no checks; a repeated call replaces the previous Gson.
   */
  public static void injectMGson(NewMenberOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewMenberOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
