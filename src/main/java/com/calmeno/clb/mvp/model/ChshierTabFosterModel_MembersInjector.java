/*
 * Fills the Gson and Application fields of a ChshierTabFosterModel that already exists.
 * injectMembers takes one value from each stored provider and calls the static setters.
 * ChshierTabFosterModel_Factory invokes the same setters right after construction. Because the
 * setters assign fields directly, those fields must be reachable from this package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChshierTabFosterModel_MembersInjector
    implements MembersInjector<ChshierTabFosterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChshierTabFosterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChshierTabFosterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChshierTabFosterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChshierTabFosterModel instance) {
    // The two assignments are independent, so their order does not change the injected state.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChshierTabFosterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChshierTabFosterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
