/*
 * Writes the Gson and Application fields of a store-settings model. injectMembers takes one value
 * from each provider and passes it to the static setters, which the factory also calls after
 * construction. The setters assign package-private fields, so this class has to remain in the
 * model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanStoreSettingModel_MembersInjector implements MembersInjector<MeituanStoreSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanStoreSettingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MeituanStoreSettingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MeituanStoreSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both fields are replaced on every call, so re-injecting an instance swaps in whatever the
   * providers return at that moment.
   */
  @Override
  public void injectMembers(MeituanStoreSettingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MeituanStoreSettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MeituanStoreSettingModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
