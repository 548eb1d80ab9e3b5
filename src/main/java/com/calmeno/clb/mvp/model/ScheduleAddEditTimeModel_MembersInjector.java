/*
 * Fills the @Inject fields of an existing ScheduleAddEditTimeModel. It does so either from its own
 * providers through injectMembers or from explicit values through the static inject methods.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleAddEditTimeModel_MembersInjector
    implements MembersInjector<ScheduleAddEditTimeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScheduleAddEditTimeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScheduleAddEditTimeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ScheduleAddEditTimeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call and assigns Gson before Application. Calling it again
   * overwrites both fields with fresh provider values.
   */
  @Override
  public void injectMembers(ScheduleAddEditTimeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why the injector must live in the model's
   * package.
   */
  public static void injectMGson(ScheduleAddEditTimeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ScheduleAddEditTimeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
