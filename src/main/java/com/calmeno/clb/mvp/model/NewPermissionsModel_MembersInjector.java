/*
 * Sets NewPermissionsModel's mGson and mApplication in one of two ways: from the two stored
 * providers via injectMembers, or directly via the static setters used by the model's factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPermissionsModel_MembersInjector implements MembersInjector<NewPermissionsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPermissionsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPermissionsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPermissionsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPermissionsModel instance) {
    // Pulls one value from each provider per call and writes it into the instance; the two
    // assignments do not depend on each other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write with no null check.
   */
  public static void injectMGson(NewPermissionsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPermissionsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
