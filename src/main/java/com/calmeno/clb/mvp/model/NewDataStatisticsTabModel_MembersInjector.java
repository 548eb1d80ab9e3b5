/*
 * Sets the Gson and Application fields of NewDataStatisticsTabModel after it has been constructed.
 * injectMembers pulls both values from the stored providers, while the static setters take values
 * directly and are what the model's factory calls. Direct writes to the package-private fields are
 * possible only because this class shares the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDataStatisticsTabModel_MembersInjector
    implements MembersInjector<NewDataStatisticsTabModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewDataStatisticsTabModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewDataStatisticsTabModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewDataStatisticsTabModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewDataStatisticsTabModel instance) {
    // Gson is set before Application; both come fresh from their providers on each call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Unchecked assignment; the passed value, whatever it is, replaces the field.
   */
  public static void injectMGson(NewDataStatisticsTabModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewDataStatisticsTabModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
