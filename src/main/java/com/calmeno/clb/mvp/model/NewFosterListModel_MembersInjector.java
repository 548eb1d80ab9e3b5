/*
 * Fills the package-private Gson and Application fields of NewFosterListModel. injectMembers takes
 * one value from each provider and hands it to the static setters. NewFosterListModel_Factory
 * calls those same setters right after construction. Both fields lack an access modifier, so this
 * class must share the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterListModel_MembersInjector implements MembersInjector<NewFosterListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewFosterListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewFosterListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewFosterListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewFosterListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewFosterListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
