/*
 * Sets ListOfAccountsModel's package-visible Gson and Application fields. injectMembers takes one
 * value from each provider and assigns it. The static inject methods let the factory do the same
 * right after construction, and they only work from the model's package because the fields have
 * default access.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListOfAccountsModel_MembersInjector
    implements MembersInjector<ListOfAccountsModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ListOfAccountsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ListOfAccountsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ListOfAccountsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ListOfAccountsModel instance) {
    // Gson is assigned first, then Application, with each provider read once for each call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ListOfAccountsModel instance, Gson mGson) {
    // Plain assignment with no check, so passing null leaves the model unable to parse responses.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ListOfAccountsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
