/*
 * Writes the injected Gson and Application fields of NewCommissionListModel. injectMembers pulls
 * from the stored providers; the static setters accept values directly and are shared with the
 * factory. Direct assignment of the package-private fields requires this class to sit in the
 * model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCommissionListModel_MembersInjector implements MembersInjector<NewCommissionListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCommissionListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewCommissionListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewCommissionListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches both values anew on each call, Gson first, overwriting previous ones.
   */
  @Override
  public void injectMembers(NewCommissionListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without validation, so null is stored as given.
   */
  public static void injectMGson(NewCommissionListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewCommissionListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
