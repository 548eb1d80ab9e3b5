/*
 * Sets the Gson and Application fields of an existing NewSelectMembersModel from two stored
 * providers. The factory for this model calls the static setters directly after it constructs the
 * model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSelectMembersModel_MembersInjector implements MembersInjector<NewSelectMembersModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewSelectMembersModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewSelectMembersModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewSelectMembersModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewSelectMembersModel instance) {
    // One provider read per field per call; Gson is assigned before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewSelectMembersModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewSelectMembersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
