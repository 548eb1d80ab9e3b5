/*
 * Assigns Gson and Application to a NewTabUserReportModel from two providers. injectMembers reads
 * each provider once per call, Gson first. The static setters are shared with
 * NewTabUserReportModel_Factory, which calls them right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabUserReportModel_MembersInjector implements MembersInjector<NewTabUserReportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabUserReportModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabUserReportModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabUserReportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabUserReportModel instance) {
    // Provider scoping decides whether repeated calls hand out the same Gson or a new one.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field writes with no null check, so a null from a provider is stored as is.
   */
  public static void injectMGson(NewTabUserReportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabUserReportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
