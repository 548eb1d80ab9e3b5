/*
 * Sets the Gson and Application fields on an existing NewFosterRoomListModel. injectMembers
 * resolves each provider once and passes the values to the static setters, which the factory also
 * calls directly after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterRoomListModel_MembersInjector implements MembersInjector<NewFosterRoomListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterRoomListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewFosterRoomListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterRoomListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewFosterRoomListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }


  /**
   * Direct field write; this works because the field is package-private and the injector shares
   * its package. A null argument is stored unchanged.
   */
  public static void injectMGson(NewFosterRoomListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewFosterRoomListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
