/*
 * Assigns the Gson and Application fields of an existing NewGroupSMSDetailsModel. The static
 * setters let a factory set each field on its own, and injectMembers sets both.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGroupSMSDetailsModel_MembersInjector
    implements MembersInjector<NewGroupSMSDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewGroupSMSDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewGroupSMSDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewGroupSMSDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls a Gson and then an Application from the providers on each call and writes them directly
   * into the instance.
   */
  @Override
  public void injectMembers(NewGroupSMSDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewGroupSMSDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewGroupSMSDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
