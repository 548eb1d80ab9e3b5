/*
 * Sets the package-private mGson and mApplication fields on a NewTabStatMemberCiCardReturnModel
 * that already exists. injectMembers reads both providers and passes the values to the static
 * setters, which the factory also calls directly right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatMemberCiCardReturnModel_MembersInjector
    implements MembersInjector<NewTabStatMemberCiCardReturnModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStatMemberCiCardReturnModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabStatMemberCiCardReturnModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabStatMemberCiCardReturnModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabStatMemberCiCardReturnModel instance) {
    // The providers are read on every call, so separate instances share one Gson or Application
    // only if the provider returns the same object.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which works only because this class is in the model's package.
   */
  public static void injectMGson(NewTabStatMemberCiCardReturnModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewTabStatMemberCiCardReturnModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
