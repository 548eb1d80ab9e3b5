/*
 * Fills the Gson and Application fields of an existing NewGroupPostModel, either together through
 * injectMembers or one at a time through the static setters.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGroupPostModel_MembersInjector implements MembersInjector<NewGroupPostModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewGroupPostModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewGroupPostModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewGroupPostModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes one value from each provider on every call, Gson then Application, and stores them on
   * the instance as given.
   */
  @Override
  public void injectMembers(NewGroupPostModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewGroupPostModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewGroupPostModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
