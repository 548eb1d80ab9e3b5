/*
 * Dagger MembersInjector that sets mGson and mApplication on an existing
 * NewTabStoreLayoutManagerModel. The model's Factory calls its static setters after construction,
 * and the injected mGson is what the model's response mapper parses with.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStoreLayoutManagerModel_MembersInjector implements MembersInjector<NewTabStoreLayoutManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStoreLayoutManagerModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabStoreLayoutManagerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabStoreLayoutManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches a value from each Provider on every call and assigns both fields.
   */
  @Override
  public void injectMembers(NewTabStoreLayoutManagerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly from the same package. The layout model's mapper
   * reads this field for JSON parsing.
   */
  public static void injectMGson(NewTabStoreLayoutManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabStoreLayoutManagerModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
