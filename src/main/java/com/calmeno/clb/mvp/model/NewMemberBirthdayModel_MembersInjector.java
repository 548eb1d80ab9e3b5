/*
 * Sets the Gson and Application fields of an existing NewMemberBirthdayModel from two Dagger
 * providers. injectMembers takes one value from each provider, Gson first, and passes it to the
 * static setters. NewMemberBirthdayModel_Factory also calls these setters straight after
 * construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberBirthdayModel_MembersInjector implements MembersInjector<NewMemberBirthdayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberBirthdayModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMemberBirthdayModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMemberBirthdayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewMemberBirthdayModel instance) {
    // The providers are queried on each call, so nothing from a previous injection is reused.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment: it needs package access and replaces any earlier value.
   */
  public static void injectMGson(NewMemberBirthdayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewMemberBirthdayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
