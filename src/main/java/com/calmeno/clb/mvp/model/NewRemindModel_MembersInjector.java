/*
 * Dagger members injector for NewRemindModel that writes Gson and Application into its
 * package-private fields. It does this either through injectMembers, using the stored providers,
 * or through the static setters that NewRemindModel_Factory calls after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked","rawtypes"})
public final class NewRemindModel_MembersInjector implements MembersInjector<NewRemindModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRemindModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewRemindModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewRemindModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewRemindModel instance) {
    // Both providers are queried on every call and the fields are overwritten, Gson first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewRemindModel instance, Gson mGson) {
    // Plain field assignment of whatever value is passed.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewRemindModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
