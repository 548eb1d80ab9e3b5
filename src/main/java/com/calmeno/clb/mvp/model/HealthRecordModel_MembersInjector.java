/*
 * Sets HealthRecordModel's injectable fields, mGson and mApplication, on an object that already
 * exists. injectMembers takes one value from each provider and hands it to the static setters,
 * which HealthRecordModel_Factory also calls directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthRecordModel_MembersInjector implements MembersInjector<HealthRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HealthRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HealthRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HealthRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HealthRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is possible only from the same package. A
   * null argument is stored as is, without any check.
   */
  public static void injectMGson(HealthRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HealthRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
