/*
 * Sets the Gson and Application dependencies on an existing NewStoreBusinessTabModel.
 * injectMembers takes one value from each provider and passes it to the matching static setter,
 * which writes the package-visible field directly. The business-tab factory uses the same setters
 * after it constructs a model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStoreBusinessTabModel_MembersInjector
    implements MembersInjector<NewStoreBusinessTabModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStoreBusinessTabModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewStoreBusinessTabModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewStoreBusinessTabModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewStoreBusinessTabModel instance) {
    // Providers are queried on every call, and the values are stored without null checks.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(
      NewStoreBusinessTabModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewStoreBusinessTabModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
