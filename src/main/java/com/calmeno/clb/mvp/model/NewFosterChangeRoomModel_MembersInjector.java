/*
 * Fills mGson and mApplication on a NewFosterChangeRoomModel. injectMembers takes one value from
 * each provider and routes it through the static setters. The factory calls those same setters
 * right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterChangeRoomModel_MembersInjector
    implements MembersInjector<NewFosterChangeRoomModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterChangeRoomModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewFosterChangeRoomModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewFosterChangeRoomModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Resolves both providers on every call, Gson before Application.
   */
  @Override
  public void injectMembers(NewFosterChangeRoomModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write that relies on the field being package-private within the same package.
   */
  public static void injectMGson(NewFosterChangeRoomModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the given value as is, null included.
   */
  public static void injectMApplication(
      NewFosterChangeRoomModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
