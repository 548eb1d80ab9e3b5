/*
 * Sets the injected fields of NewFosterChangeSelectRoomModel from two providers. injectMembers
 * takes a value from each provider and passes it to the static setters, which the factory also
 * calls right after it creates the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterChangeSelectRoomModel_MembersInjector
    implements MembersInjector<NewFosterChangeSelectRoomModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterChangeSelectRoomModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewFosterChangeSelectRoomModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewFosterChangeSelectRoomModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application, and each comes from a new provider call on every
   * invocation.
   */
  @Override
  public void injectMembers(NewFosterChangeSelectRoomModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct assignment that works because the field is package-private and this class is in the
   * same package.
   */
  public static void injectMGson(NewFosterChangeSelectRoomModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the value without any check, so a null from the caller is stored as null.
   */
  public static void injectMApplication(
      NewFosterChangeSelectRoomModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
