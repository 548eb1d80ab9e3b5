/*
 * Injects Gson and Application into the fields of an existing NewTabGroupManagerModel.
 * injectMembers reads one value from each provider per call, Gson before Application, and passes
 * them to the static setters, which NewTabGroupManagerModel_Factory also calls right after
 * construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabGroupManagerModel_MembersInjector implements MembersInjector<NewTabGroupManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabGroupManagerModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabGroupManagerModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabGroupManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabGroupManagerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewTabGroupManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct field write with no null check, so null is stored as given and a repeated call
   * overwrites the field.
   */
  public static void injectMApplication(NewTabGroupManagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
