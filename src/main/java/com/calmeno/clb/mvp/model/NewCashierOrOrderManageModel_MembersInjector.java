/*
 * Sets the Gson and Application fields on an already built NewCashierOrOrderManageModel.
 * injectMembers reads one value from each provider and passes it to the matching static setter.
 * The factory calls these same setters directly after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierOrOrderManageModel_MembersInjector implements MembersInjector<NewCashierOrOrderManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierOrOrderManageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewCashierOrOrderManageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCashierOrOrderManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads both providers each time, so repeated injection replaces the previous values.
   */
  @Override
  public void injectMembers(NewCashierOrOrderManageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and the model must stay in this
   * package.
   */
  public static void injectMGson(NewCashierOrOrderManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewCashierOrOrderManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
