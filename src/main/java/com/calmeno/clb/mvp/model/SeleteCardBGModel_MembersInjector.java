/*
 * Writes the Gson and Application fields of an existing SeleteCardBGModel. injectMembers takes
 * both from the stored providers, and the static methods take the values directly. The fields are
 * assigned with no null check, so whatever a provider returns, null included, ends up on the
 * model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeleteCardBGModel_MembersInjector implements MembersInjector<SeleteCardBGModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SeleteCardBGModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SeleteCardBGModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SeleteCardBGModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SeleteCardBGModel instance) {
    // Providers are read on every call, so injecting twice replaces both fields with the latest
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SeleteCardBGModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SeleteCardBGModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
