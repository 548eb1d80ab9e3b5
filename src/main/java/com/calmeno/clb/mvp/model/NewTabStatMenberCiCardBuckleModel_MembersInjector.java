/*
 * Sets the package-private mGson and mApplication fields of an existing
 * NewTabStatMenberCiCardBuckleModel. injectMembers reads both providers and passes the values to
 * the static setters, and the factory calls those setters directly right after constructing a
 * model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatMenberCiCardBuckleModel_MembersInjector
    implements MembersInjector<NewTabStatMenberCiCardBuckleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStatMenberCiCardBuckleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabStatMenberCiCardBuckleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabStatMenberCiCardBuckleModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabStatMenberCiCardBuckleModel instance) {
    // Each call reads the providers again, so instances share a Gson or Application only if the
    // provider hands back the same object.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, allowed only because this class is in the model's package.
   */
  public static void injectMGson(NewTabStatMenberCiCardBuckleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewTabStatMenberCiCardBuckleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
