/*
 * Dagger MembersInjector that fills mGson and mApplication on an existing
 * NewTabStoreInformationModel. The Factory reuses its static setters right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStoreInformationModel_MembersInjector implements MembersInjector<NewTabStoreInformationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStoreInformationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabStoreInformationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabStoreInformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gets a value from each Provider on every call and assigns both fields.
   */
  @Override
  public void injectMembers(NewTabStoreInformationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires this class to be in the model's
   * package.
   */
  public static void injectMGson(NewTabStoreInformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabStoreInformationModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
