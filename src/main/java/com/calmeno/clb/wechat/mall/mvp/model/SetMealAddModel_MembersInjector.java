/*
 * Assigns SetMealAddModel's Gson and Application fields from providers. injectMembers reads each
 * provider once per call and passes the value to a static setter. The factory calls the same
 * setters after construction.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetMealAddModel_MembersInjector implements MembersInjector<SetMealAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetMealAddModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SetMealAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetMealAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SetMealAddModel instance) {
    // Independent fields, so the order of these two calls does not matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly from within the model's package.
   */
  public static void injectMGson(SetMealAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SetMealAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
