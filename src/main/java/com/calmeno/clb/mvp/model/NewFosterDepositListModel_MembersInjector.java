/*
 * Sets NewFosterDepositListModel's package-private @Inject fields. injectMembers pulls both values
 * from stored providers. The static injectMGson and injectMApplication write a given value
 * directly and are shared with the factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterDepositListModel_MembersInjector
    implements MembersInjector<NewFosterDepositListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterDepositListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewFosterDepositListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewFosterDepositListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewFosterDepositListModel instance) {
    // The order is Gson then Application, and a repeated call replaces whatever values the fields
    // held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewFosterDepositListModel instance, Gson mGson) {
    // This is a direct field assignment, so it needs this class to stay in the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewFosterDepositListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
