/*
 * Assigns the package-private injected fields of NewTabADVSettingModel, so it must share that
 * package. injectMembers reads one value from each provider per call. The static methods let the
 * factory inject values it already holds.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabADVSettingModel_MembersInjector implements MembersInjector<NewTabADVSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabADVSettingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabADVSettingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabADVSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabADVSettingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null from the provider replaces the field.
   */
  public static void injectMGson(NewTabADVSettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabADVSettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
