/*
 * Assigns the package-private injected fields of NewStoreSeckillRuleModel, so it has to live in
 * the same package. injectMembers pulls one value from each provider per call. The static methods
 * let the factory inject values it has already obtained.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStoreSeckillRuleModel_MembersInjector implements MembersInjector<NewStoreSeckillRuleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStoreSeckillRuleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewStoreSeckillRuleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewStoreSeckillRuleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewStoreSeckillRuleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites the field unconditionally, so injecting twice keeps only the last value.
   */
  public static void injectMGson(NewStoreSeckillRuleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewStoreSeckillRuleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
