/*
 * Injects Gson and Application into ElemeClassifyModel's package-private fields; injectMembers
 * draws both from its providers, while the static setters accept finished values and are what
 * ElemeClassifyModel_Factory invokes after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ElemeClassifyModel_MembersInjector implements MembersInjector<ElemeClassifyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeClassifyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElemeClassifyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ElemeClassifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ElemeClassifyModel instance) {
    // Gson is injected before Application, each taken fresh from its provider.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ElemeClassifyModel instance, Gson mGson) {
    // Assigns the given value as is, null included, over any earlier one.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ElemeClassifyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
