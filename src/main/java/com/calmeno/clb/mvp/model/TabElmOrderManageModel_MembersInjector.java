/*
 * Assigns the Gson and Application fields of TabElmOrderManageModel. injectMembers pulls one value
 * from each provider, and the factory calls the static setters right after construction. The
 * setters write package-visible fields directly, so this class and the model must share a package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabElmOrderManageModel_MembersInjector implements MembersInjector<TabElmOrderManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabElmOrderManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TabElmOrderManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new TabElmOrderManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TabElmOrderManageModel instance) {
    // Overwrites whatever the fields hold, including the nulls left by onDestroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TabElmOrderManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      TabElmOrderManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
