/*
 * Sets mGson and mApplication on a BasePrintSettingModel that is already built. injectMembers
 * obtains one value from each stored provider and passes it to a static setter.
 * BasePrintSettingModel_Factory calls those setters itself after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrintSettingModel_MembersInjector implements MembersInjector<BasePrintSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BasePrintSettingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Builds the injector from the two providers in Gson-then-Application order.
   */
  public static MembersInjector<BasePrintSettingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BasePrintSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BasePrintSettingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BasePrintSettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain assignment with no null check.
   */
  public static void injectMApplication(BasePrintSettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
