/*
 * Fills LivingSelectModel's Gson and Application fields from two Providers, either for any
 * instance given to injectMembers or through the static setters that the factory calls right after
 * constructing the model.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivingSelectModel_MembersInjector implements MembersInjector<LivingSelectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LivingSelectModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LivingSelectModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LivingSelectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Resolves each Provider on every call, so repeated injection may replace the fields with new
   * objects when bindings are unscoped.
   */
  @Override
  public void injectMembers(LivingSelectModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, possible because this class sits in the model's package.
   */
  public static void injectMGson(LivingSelectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LivingSelectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
