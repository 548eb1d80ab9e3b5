/*
 * Sets the Gson and Application fields of an existing NewCancellListModel. injectMembers draws one
 * value from each provider and passes it to the static setters. The factory reuses those setters
 * after construction, so field assignment lives in one place for both paths.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCancellListModel_MembersInjector implements MembersInjector<NewCancellListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCancellListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewCancellListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCancellListModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(NewCancellListModel instance) {
    // A fresh provider value is taken on each call, so repeating injection can swap the instance's
    // Gson or Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewCancellListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewCancellListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
