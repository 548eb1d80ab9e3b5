/*
 * Sets the package-private Gson and Application fields of an already constructed
 * LivingKindManageModel. injectMembers takes one value from each provider per call and passes them
 * to the static setters. The factory calls the same setters right after it constructs the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivingKindManageModel_MembersInjector
    implements MembersInjector<LivingKindManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LivingKindManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LivingKindManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LivingKindManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LivingKindManageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment is possible because the field is package-private and this class is in the
   * same package.
   */
  public static void injectMGson(LivingKindManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LivingKindManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
