/*
 * Fills RechargeActivitiesAddModel's Gson and Application fields from providers. injectMembers
 * reads each provider once per call and hands the value to a static setter. The factory reuses
 * those setters right after calling the constructor.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivitiesAddModel_MembersInjector implements MembersInjector<RechargeActivitiesAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RechargeActivitiesAddModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RechargeActivitiesAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RechargeActivitiesAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RechargeActivitiesAddModel instance) {
    // The two setters touch different fields, so their order does not change the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write that relies on the package-private field and on this class sharing the
   * model's package.
   */
  public static void injectMGson(RechargeActivitiesAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RechargeActivitiesAddModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
