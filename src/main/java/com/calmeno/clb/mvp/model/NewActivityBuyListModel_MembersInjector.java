/*
 * Sets NewActivityBuyListModel's package-private Gson and Application fields on an instance that
 * already exists. injectMembers takes a value from each provider. The static inject methods take
 * ready values, and the factory calls them after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewActivityBuyListModel_MembersInjector
    implements MembersInjector<NewActivityBuyListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewActivityBuyListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewActivityBuyListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewActivityBuyListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewActivityBuyListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewActivityBuyListModel instance, Gson mGson) {
    // A direct field write, which works because the field has package access and this class is in
    // the same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewActivityBuyListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
