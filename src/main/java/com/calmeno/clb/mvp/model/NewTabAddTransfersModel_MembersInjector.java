/*
 * Fills the Gson and Application fields of an existing NewTabAddTransfersModel. injectMembers
 * pulls one value from each provider and hands it to a static setter, and the factory calls those
 * static setters itself.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabAddTransfersModel_MembersInjector
    implements MembersInjector<NewTabAddTransfersModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabAddTransfersModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabAddTransfersModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabAddTransfersModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabAddTransfersModel instance) {
    // Each call queries both providers afresh, so one injector can fill many instances.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the model's mGson and mApplication fields must be visible from
   * this package.
   */
  public static void injectMGson(NewTabAddTransfersModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabAddTransfersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
