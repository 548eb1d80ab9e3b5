/*
 * Sets the two injected fields of TabElmGoodManageModel. injectMembers fills them on demand with
 * provider values, and the factory calls the static setters directly. Both paths write the model's
 * package-visible fields, so this class must stay in the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabElmGoodManageModel_MembersInjector implements MembersInjector<TabElmGoodManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabElmGoodManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TabElmGoodManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new TabElmGoodManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TabElmGoodManageModel instance) {
    // Draws a value from each provider on every call and overwrites whatever the fields held,
    // including the nulls left by onDestroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TabElmGoodManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      TabElmGoodManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
