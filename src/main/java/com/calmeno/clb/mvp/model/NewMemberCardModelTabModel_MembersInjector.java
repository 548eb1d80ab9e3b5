/*
 * Sets the Gson and Application fields of an already built NewMemberCardModelTabModel from two
 * Dagger providers. injectMembers takes one value from each provider, Gson first, and passes it to
 * the static setters. NewMemberCardModelTabModel_Factory also calls these setters after
 * construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberCardModelTabModel_MembersInjector implements MembersInjector<NewMemberCardModelTabModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberCardModelTabModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMemberCardModelTabModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMemberCardModelTabModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewMemberCardModelTabModel instance) {
    // Both providers are read on every call, so each injection may receive a different instance if
    // the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which requires package access and overwrites any earlier value.
   */
  public static void injectMGson(NewMemberCardModelTabModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewMemberCardModelTabModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
