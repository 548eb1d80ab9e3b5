/*
 * Sets the Gson and Application fields of a NewAddTransfersModel, either by pulling from its own
 * providers in injectMembers or through static setters that take ready values.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddTransfersModel_MembersInjector implements MembersInjector<NewAddTransfersModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAddTransfersModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewAddTransfersModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewAddTransfersModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewAddTransfersModel instance) {
    // Gson is assigned before Application; both providers are read on each call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, which only works while mGson is visible to this package.
   */
  public static void injectMGson(NewAddTransfersModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewAddTransfersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
