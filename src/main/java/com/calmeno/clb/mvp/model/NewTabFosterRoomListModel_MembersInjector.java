/*
 * Sets the Gson and Application fields of a NewTabFosterRoomListModel that already exists.
 * injectMembers takes one value from each provider per call, Gson before Application, and hands
 * them to the static setters, which NewTabFosterRoomListModel_Factory also calls directly right
 * after constructing the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabFosterRoomListModel_MembersInjector implements MembersInjector<NewTabFosterRoomListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabFosterRoomListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabFosterRoomListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabFosterRoomListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabFosterRoomListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewTabFosterRoomListModel instance, Gson mGson) {
    // Plain assignment with no null check; passing null leaves the field null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabFosterRoomListModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
