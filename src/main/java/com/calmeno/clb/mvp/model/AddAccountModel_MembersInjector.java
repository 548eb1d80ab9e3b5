/*
 * Sets the field-injected Gson and Application on an AddAccountModel, either from its stored
 * providers or from values given to the static helpers. Direct assignment needs the fields to stay
 * package-visible.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAccountModel_MembersInjector implements MembersInjector<AddAccountModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddAccountModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddAccountModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddAccountModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application; each call reads both providers again and replaces the current
   * values.
   */
  @Override
  public void injectMembers(AddAccountModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without checks, so whatever is passed, null included, becomes the model's Gson.
   */
  public static void injectMGson(AddAccountModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddAccountModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
