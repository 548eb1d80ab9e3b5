/*
 * Performs field injection for GroupAreaProductDetailModel, assigning a Gson and an Application to
 * its package-private fields. The instance form pulls values from providers, while the static
 * setters let the factory pass values it has already resolved.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupAreaProductDetailModel_MembersInjector implements MembersInjector<GroupAreaProductDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupAreaProductDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GroupAreaProductDetailModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupAreaProductDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GroupAreaProductDetailModel instance) {
    // Fills mGson first and then mApplication, fetching a value from each provider on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GroupAreaProductDetailModel instance, Gson mGson) {
    // A direct field write. It works only because the target field is not private and this class
    // sits in the same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupAreaProductDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
