/*
 * Sets the two injected fields of a NewCashierSearchFosterModel that already exists. injectMembers
 * reads each stored provider once per call and passes the values to the static setters, which the
 * matching factory also calls directly with its own values.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierSearchFosterModel_MembersInjector implements MembersInjector<NewCashierSearchFosterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierSearchFosterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewCashierSearchFosterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCashierSearchFosterModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  /**
   * Order is Gson, then Application; calling it again fetches fresh values and overwrites both
   * fields.
   */
  @Override
  public void injectMembers(NewCashierSearchFosterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Package-level direct assignment with no null check.
   */
  public static void injectMGson(NewCashierSearchFosterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same unchecked assignment as injectMGson, for the Application field.
   */
  public static void injectMApplication(NewCashierSearchFosterModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
