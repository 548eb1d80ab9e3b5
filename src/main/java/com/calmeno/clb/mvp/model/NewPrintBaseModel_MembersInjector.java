package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the two package-private fields into an existing instance.
 */
public final class NewPrintBaseModel_MembersInjector implements MembersInjector<NewPrintBaseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPrintBaseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPrintBaseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPrintBaseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks the providers again on each call.
   */
  @Override
  public void injectMembers(NewPrintBaseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Needs the field to stay non-private in this package.
   */
  public static void injectMGson(NewPrintBaseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPrintBaseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
