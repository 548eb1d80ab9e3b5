/*
 * Writes the package-private mGson and mApplication fields of an existing
 * NewTabStatMenberCardBuckleModel. injectMembers reads each provider and calls the static setters,
 * and the factory calls those same setters right after it constructs a model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatMenberCardBuckleModel_MembersInjector
    implements MembersInjector<NewTabStatMenberCardBuckleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStatMenberCardBuckleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabStatMenberCardBuckleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabStatMenberCardBuckleModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabStatMenberCardBuckleModel instance) {
    // Both providers are read again on each call, so different instances get the same objects only
    // if the providers return shared ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field access; it compiles only because this class is in the model's package.
   */
  public static void injectMGson(NewTabStatMenberCardBuckleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewTabStatMenberCardBuckleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
