/*
 * Fills the field-injected members of an existing MenberPetRecordModel. injectMembers reads the
 * Gson and Application providers and passes the values to the static helpers.
 * MenberPetRecordModel_Factory calls those helpers directly, without needing an injector instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenberPetRecordModel_MembersInjector implements MembersInjector<MenberPetRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MenberPetRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MenberPetRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MenberPetRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MenberPetRecordModel instance) {
    // Gson is assigned before Application. Neither value depends on the other, so the order has no
    // effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class must stay in the model's
   * package.
   */
  public static void injectMGson(MenberPetRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites any earlier value without checking it.
   */
  public static void injectMApplication(MenberPetRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
