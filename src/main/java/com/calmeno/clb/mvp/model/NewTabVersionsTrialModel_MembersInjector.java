/*
 * Sets the Gson and Application fields of a NewTabVersionsTrialModel. injectMembers draws one
 * value from each provider per call, Gson first. The two static setters are also used directly by
 * NewTabVersionsTrialModel_Factory after it constructs a model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabVersionsTrialModel_MembersInjector implements MembersInjector<NewTabVersionsTrialModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabVersionsTrialModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabVersionsTrialModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabVersionsTrialModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabVersionsTrialModel instance) {
    // A new get per call means the provider's scope, not this class, decides whether instances are
    // shared.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment needs the model field to be visible from this package.
   */
  public static void injectMGson(NewTabVersionsTrialModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabVersionsTrialModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
