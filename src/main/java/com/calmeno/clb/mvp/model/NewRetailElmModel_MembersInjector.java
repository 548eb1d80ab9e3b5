/*
 * Assigns the package-private mGson and mApplication fields of a NewRetailElmModel, which is why
 * this class lives in the same package. injectMembers reads both providers on every call, while
 * the static injectMGson and injectMApplication take ready values and are what the factory calls
 * after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRetailElmModel_MembersInjector implements MembersInjector<NewRetailElmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRetailElmModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewRetailElmModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewRetailElmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Overwrites whatever the fields hold, so calling it after onDestroy sets both fields again.
   */
  @Override
  public void injectMembers(NewRetailElmModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(NewRetailElmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewRetailElmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
