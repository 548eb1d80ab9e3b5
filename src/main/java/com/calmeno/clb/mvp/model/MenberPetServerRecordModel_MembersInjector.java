/*
 * Injects Gson and Application into an existing MenberPetServerRecordModel. injectMembers takes a
 * value from each provider and passes it to the static helpers. MenberPetServerRecordModel_Factory
 * calls those helpers right after constructing the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenberPetServerRecordModel_MembersInjector implements MembersInjector<MenberPetServerRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MenberPetServerRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MenberPetServerRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MenberPetServerRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MenberPetServerRecordModel instance) {
    // The providers are read again on every call, so repeated injection may assign new values
    // depending on their scope.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which ties this class to the model's package.
   */
  public static void injectMGson(MenberPetServerRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Replaces any current value without checking it.
   */
  public static void injectMApplication(MenberPetServerRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
