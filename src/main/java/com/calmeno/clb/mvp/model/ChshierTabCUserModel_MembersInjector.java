/*
 * Sets the Gson and Application fields on an existing ChshierTabCUserModel. injectMembers takes
 * one value from each stored provider and passes it to the static setters.
 * ChshierTabCUserModel_Factory also calls those setters right after it constructs the model. The
 * fields are written directly, so they must be visible from this package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChshierTabCUserModel_MembersInjector
    implements MembersInjector<ChshierTabCUserModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChshierTabCUserModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChshierTabCUserModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChshierTabCUserModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChshierTabCUserModel instance) {
    // Neither setter depends on the other field, so their order does not affect the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChshierTabCUserModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChshierTabCUserModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
