/*
 * Assigns the Gson and Application fields of an existing NewAddFosterModel from two providers.
 * injectMembers takes one value from each provider and delegates to the static setters. The
 * factory also calls these setters directly with values it has already obtained. The setters write
 * package-private fields, which ties this class to the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddFosterModel_MembersInjector implements MembersInjector<NewAddFosterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAddFosterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewAddFosterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewAddFosterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application. Neither setter checks for null.
   */
  @Override
  public void injectMembers(NewAddFosterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewAddFosterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewAddFosterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
