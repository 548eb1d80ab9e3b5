/*
 * Fills the Gson and Application fields of an existing NewMemberCenterTabModel from two Dagger
 * providers. injectMembers takes one value from each provider, Gson first, and passes it to the
 * static setters. NewMemberCenterTabModel_Factory also calls these setters right after
 * construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberCenterTabModel_MembersInjector implements MembersInjector<NewMemberCenterTabModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberCenterTabModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMemberCenterTabModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMemberCenterTabModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewMemberCenterTabModel instance) {
    // Each call asks both providers again instead of reusing earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment: it needs package access and replaces any value already held.
   */
  public static void injectMGson(NewMemberCenterTabModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewMemberCenterTabModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
