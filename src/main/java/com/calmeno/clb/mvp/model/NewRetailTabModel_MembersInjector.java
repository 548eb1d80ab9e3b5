/*
 * Assigns the package-private mGson and mApplication fields of a NewRetailTabModel from the same
 * package. injectMembers reads both providers on each call, while the static injectMGson and
 * injectMApplication accept ready values and are what the factory calls after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRetailTabModel_MembersInjector implements MembersInjector<NewRetailTabModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRetailTabModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewRetailTabModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewRetailTabModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Replaces whatever the fields currently hold, including the nulls left by onDestroy.
   */
  @Override
  public void injectMembers(NewRetailTabModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(NewRetailTabModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewRetailTabModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
