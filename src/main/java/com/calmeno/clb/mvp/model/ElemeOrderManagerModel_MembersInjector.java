/*
 * Writes the Gson and Application dependencies into the package-visible fields of an already built
 * ElemeOrderManagerModel. injectMembers reads one value from each provider and applies it through
 * the static setters, which the factory also calls directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeOrderManagerModel_MembersInjector implements MembersInjector<ElemeOrderManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeOrderManagerModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElemeOrderManagerModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElemeOrderManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ElemeOrderManagerModel instance) {
    // Gson is set before Application. getOrdersDetailData needs mGson in place before its mapping
    // function runs.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ElemeOrderManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ElemeOrderManagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
