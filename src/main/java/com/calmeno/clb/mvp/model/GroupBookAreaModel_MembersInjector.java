/*
 * Performs field injection for GroupBookAreaModel. injectMembers pulls a Gson and an Application
 * from the stored providers, and the static setters write them straight into the model's
 * package-private fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupBookAreaModel_MembersInjector implements MembersInjector<GroupBookAreaModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupBookAreaModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GroupBookAreaModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupBookAreaModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GroupBookAreaModel instance) {
    // Every call fetches fresh values from both providers before assigning them.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GroupBookAreaModel instance, Gson mGson) {
    // A plain assignment that needs the field to be non-private and in this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupBookAreaModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
