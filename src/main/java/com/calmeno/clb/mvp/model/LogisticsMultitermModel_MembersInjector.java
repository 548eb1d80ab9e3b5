package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticsMultitermModel_MembersInjector
    implements MembersInjector<LogisticsMultitermModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LogisticsMultitermModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LogisticsMultitermModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LogisticsMultitermModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call fetches fresh values from the providers and overwrites both fields.
   */
  @Override
  public void injectMembers(LogisticsMultitermModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LogisticsMultitermModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      LogisticsMultitermModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
