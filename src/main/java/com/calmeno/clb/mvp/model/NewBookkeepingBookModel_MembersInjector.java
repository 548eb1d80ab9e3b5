/*
 * Fills the mGson and mApplication fields of a NewBookkeepingBookModel, either through
 * injectMembers with the stored providers or through the static setters that receive values
 * directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBookkeepingBookModel_MembersInjector implements MembersInjector<NewBookkeepingBookModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewBookkeepingBookModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewBookkeepingBookModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewBookkeepingBookModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewBookkeepingBookModel instance) {
    // Gson is set first, then Application, each taken from its provider on this call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the field directly, which requires it to be visible from this package.
   */
  public static void injectMGson(NewBookkeepingBookModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewBookkeepingBookModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
