/*
 * Assigns the package-private Gson and Application fields of an existing NewActivityGiftListModel.
 * injectMembers takes a value from each provider. The static inject methods accept values
 * directly, and the factory uses them after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewActivityGiftListModel_MembersInjector
    implements MembersInjector<NewActivityGiftListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewActivityGiftListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewActivityGiftListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewActivityGiftListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewActivityGiftListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewActivityGiftListModel instance, Gson mGson) {
    // A plain field assignment, allowed because the field has package access and this class is in
    // the same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewActivityGiftListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
