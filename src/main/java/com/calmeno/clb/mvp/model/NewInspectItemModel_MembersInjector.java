/*
 * Sets the Gson and Application fields of an existing NewInspectItemModel. injectMembers takes one
 * value from each stored provider and routes it through the static setters, which the factory also
 * calls right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewInspectItemModel_MembersInjector
    implements MembersInjector<NewInspectItemModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewInspectItemModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewInspectItemModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewInspectItemModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewInspectItemModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The Gson written here is the one washProjectList uses to parse decoded replies; a later call
   * replaces it.
   */
  public static void injectMGson(NewInspectItemModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewInspectItemModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
