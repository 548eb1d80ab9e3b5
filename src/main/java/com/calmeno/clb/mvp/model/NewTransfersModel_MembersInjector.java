/*
 * Fills the Gson and Application fields of a NewTransfersModel. injectMembers reads one value from
 * each provider per call, Gson first, and passes it to a static setter. NewTransfersModel_Factory
 * uses the same setters directly after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTransfersModel_MembersInjector implements MembersInjector<NewTransfersModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTransfersModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTransfersModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTransfersModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTransfersModel instance) {
    // Scoping of the provider, not this method, decides whether the Gson is shared.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigning the field directly requires it to be non-private and in this package.
   */
  public static void injectMGson(NewTransfersModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTransfersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
