/*
 * Injects Gson and Application into an existing NewMemberJILModel. injectMembers reads each
 * provider once and calls the matching static setter; the factory calls those setters directly
 * instead of going through injectMembers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberJILModel_MembersInjector implements MembersInjector<NewMemberJILModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberJILModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMemberJILModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewMemberJILModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are read on every call, so the supplied objects follow the providers' own
   * scoping.
   */
  @Override
  public void injectMembers(NewMemberJILModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field, so this class must stay in the model's package.
   */
  public static void injectMGson(NewMemberJILModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewMemberJILModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
