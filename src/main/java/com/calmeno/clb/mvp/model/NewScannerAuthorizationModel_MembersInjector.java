/*
 * Fills the Gson and Application fields of an already built NewScannerAuthorizationModel.
 * injectMembers takes one value from each stored provider and hands it to the static setters.
 * NewScannerAuthorizationModel_Factory calls those same setters right after it constructs the
 * model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewScannerAuthorizationModel_MembersInjector implements MembersInjector<NewScannerAuthorizationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewScannerAuthorizationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewScannerAuthorizationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewScannerAuthorizationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewScannerAuthorizationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which only works because this class is in the
   * model's package.
   */
  public static void injectMGson(NewScannerAuthorizationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewScannerAuthorizationModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
