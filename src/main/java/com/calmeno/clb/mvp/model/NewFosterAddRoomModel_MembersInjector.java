/*
 * Assigns the injected fields of NewFosterAddRoomModel. injectMembers pulls one value from each
 * provider and passes it to the matching static setter. The factory uses the same setters after it
 * constructs the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterAddRoomModel_MembersInjector
    implements MembersInjector<NewFosterAddRoomModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterAddRoomModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewFosterAddRoomModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewFosterAddRoomModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once per call, Gson first and then Application.
   */
  @Override
  public void injectMembers(NewFosterAddRoomModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Works as a direct write because the field is package-private and this class shares its
   * package.
   */
  public static void injectMGson(NewFosterAddRoomModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the value as given, with no null check.
   */
  public static void injectMApplication(NewFosterAddRoomModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
