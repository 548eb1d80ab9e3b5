/*
 * Sets LivingModel's injected Gson and Application fields, either on an instance handed to
 * injectMembers or through the static setters the factory calls; it does not construct the model.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivingModel_MembersInjector implements MembersInjector<LivingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LivingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LivingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LivingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls Provider.get once per field on each injection, so unscoped bindings give each instance
   * its own objects.
   */
  @Override
  public void injectMembers(LivingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class shares the model's
   * package.
   */
  public static void injectMGson(LivingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LivingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
