/*
 * Writes the injected Gson and Application fields of a NewManagerCenterTabModel, either from held
 * providers through injectMembers or from given values through the static helpers used by its
 * factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewManagerCenterTabModel_MembersInjector implements MembersInjector<NewManagerCenterTabModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewManagerCenterTabModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewManagerCenterTabModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewManagerCenterTabModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Pulls a new value from each provider on every call and overwrites both fields, Gson before
  // Application.
  @Override
  public void injectMembers(NewManagerCenterTabModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  // Direct assignment called by the factory after construction; no provider is involved.
  public static void injectMGson(NewManagerCenterTabModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Whatever is passed is stored, so null leaves the field null.
  public static void injectMApplication(
      NewManagerCenterTabModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
