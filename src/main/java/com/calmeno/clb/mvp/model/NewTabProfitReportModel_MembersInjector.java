/*
 * Sets the Gson and Application fields on an already-built NewTabProfitReportModel. injectMembers
 * obtains one value from each provider and passes it to the corresponding static setter. The
 * factory calls the same setters after construction, so injection behaves the same on both routes.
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
public final class NewTabProfitReportModel_MembersInjector implements MembersInjector<NewTabProfitReportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabProfitReportModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabProfitReportModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabProfitReportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Assigns Gson before Application, with a fresh provider lookup on each call.
  @Override
  public void injectMembers(NewTabProfitReportModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Touches the package-visible field directly, so this class has to share the model's package.
  public static void injectMGson(NewTabProfitReportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabProfitReportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
