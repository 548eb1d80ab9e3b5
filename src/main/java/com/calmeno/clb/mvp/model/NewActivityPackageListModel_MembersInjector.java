/*
 * Sets the Gson and Application fields of an existing NewActivityPackageListModel. It can assign
 * them directly because those fields are package-private and this class is in the same package.
 * injectMembers takes one value from each provider and passes it to the static setters, which the
 * factory also calls right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewActivityPackageListModel_MembersInjector implements MembersInjector<NewActivityPackageListModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  public NewActivityPackageListModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewActivityPackageListModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new NewActivityPackageListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewActivityPackageListModel instance) {
      // Each call pulls a new value from both providers; this class keeps no cached copy.
      injectMGson(instance, mGsonProvider.get());
      injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the value exactly as given, null included, with no check.
   */
  public static void injectMGson(NewActivityPackageListModel instance, Gson mGson) {
      instance.mGson = mGson;
  }

  public static void injectMApplication(NewActivityPackageListModel instance, Application mApplication) {
      instance.mApplication = mApplication;
  }
}
