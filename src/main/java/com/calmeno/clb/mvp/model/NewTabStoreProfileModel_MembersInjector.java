/*
 * Writes the Gson and Application fields of an existing NewTabStoreProfileModel. injectMembers()
 * reads each provider once per call and delegates to the static setters, which
 * NewTabStoreProfileModel_Factory also calls after it constructs the model. The setters store any
 * value they receive, null included.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStoreProfileModel_MembersInjector
    implements MembersInjector<NewTabStoreProfileModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStoreProfileModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabStoreProfileModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabStoreProfileModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabStoreProfileModel instance) {
    // Both providers are asked again on every call; this injector keeps no value.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewTabStoreProfileModel instance, Gson mGson) {
    // Direct assignment, which works because the model's field is visible within this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabStoreProfileModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
