/*
 * Writes the package-private Gson and Application fields of NewFosterInfoModel. injectMembers
 * takes a fresh value from each provider and passes it to the two static setters, which the
 * factory also calls directly. The fields have no access modifier, so this class can only reach
 * them from the same package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterInfoModel_MembersInjector implements MembersInjector<NewFosterInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewFosterInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewFosterInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewFosterInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewFosterInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewFosterInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
