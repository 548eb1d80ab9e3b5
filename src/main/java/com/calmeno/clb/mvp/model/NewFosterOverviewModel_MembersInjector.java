/*
 * Fills the Gson and Application fields of an already constructed NewFosterOverviewModel.
 * injectMembers resolves both providers and delegates to the static setters, which the factory
 * also calls directly with values it has already resolved.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterOverviewModel_MembersInjector implements MembersInjector<NewFosterOverviewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterOverviewModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewFosterOverviewModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterOverviewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewFosterOverviewModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }


  /**
   * Writes the package-private field directly, which is why this class lives in the model's
   * package; no null check is made, so a null value is stored as is.
   */
  public static void injectMGson(NewFosterOverviewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewFosterOverviewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
