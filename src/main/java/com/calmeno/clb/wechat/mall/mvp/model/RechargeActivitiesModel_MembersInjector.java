/*
 * Supplies RechargeActivitiesModel's Gson and Application fields from providers. injectMembers
 * reads each provider once per call and passes the value to a static setter. The factory calls
 * those setters itself right after construction.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivitiesModel_MembersInjector implements MembersInjector<RechargeActivitiesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RechargeActivitiesModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RechargeActivitiesModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RechargeActivitiesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RechargeActivitiesModel instance) {
    // The setters write independent fields, so calling them in either order gives the same result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the package-private field directly; the list parsing in the model reads this Gson.
   */
  public static void injectMGson(RechargeActivitiesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RechargeActivitiesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
