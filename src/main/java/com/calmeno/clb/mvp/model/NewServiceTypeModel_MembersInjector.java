/*
 * Assigns the two injected fields of an existing NewServiceTypeModel. The values come from
 * providers in injectMembers, or are passed straight in when the factory calls the static setters
 * after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewServiceTypeModel_MembersInjector implements MembersInjector<NewServiceTypeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewServiceTypeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewServiceTypeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewServiceTypeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches a value from each provider on every call and overwrites both fields, which also
   * refills them after onDestroy.
   */
  @Override
  public void injectMembers(NewServiceTypeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewServiceTypeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewServiceTypeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
