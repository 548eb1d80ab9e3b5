/*
 * Fills mGson and mApplication on an existing NewInactiveUsersModel from the two providers given
 * at construction. injectMembers resolves each provider once per call and passes the value to the
 * static setter. The factory calls those same setters right after building the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewInactiveUsersModel_MembersInjector
    implements MembersInjector<NewInactiveUsersModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewInactiveUsersModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewInactiveUsersModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewInactiveUsersModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewInactiveUsersModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write with no null check, so a null from the provider is stored as is.
   */
  public static void injectMGson(NewInactiveUsersModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewInactiveUsersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
