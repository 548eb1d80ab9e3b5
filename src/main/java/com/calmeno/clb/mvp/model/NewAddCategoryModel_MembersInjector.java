/*
 * Assigns Gson and Application to a NewAddCategoryModel that already exists, writing its
 * package-private fields directly. injectMembers reads each provider once and delegates to the
 * static setters. The factory calls those setters itself after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddCategoryModel_MembersInjector implements MembersInjector<NewAddCategoryModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  public NewAddCategoryModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewAddCategoryModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new NewAddCategoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewAddCategoryModel instance) {
      // Gson is set before Application; neither setter depends on the other, so the order carries
      // no rule.
      injectMGson(instance, mGsonProvider.get());
      injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check: whatever the provider returns is stored as is.
   */
  public static void injectMGson(NewAddCategoryModel instance, Gson mGson) {
      instance.mGson = mGson;
  }

  public static void injectMApplication(NewAddCategoryModel instance, Application mApplication) {
      instance.mApplication = mApplication;
  }
}
