/*
 * Writes Gson and Application into an existing NewAddChildCategoryModel through its
 * package-private fields. injectMembers takes one value from each provider and passes it to the
 * static setters. The factory also uses these setters after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddChildCategoryModel_MembersInjector implements MembersInjector<NewAddChildCategoryModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;
  public NewAddChildCategoryModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      this.mGsonProvider = mGsonProvider;
      this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewAddChildCategoryModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new NewAddChildCategoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewAddChildCategoryModel instance) {
      // Values come straight from the providers on each call, and nothing is cached here.
      injectMGson(instance, mGsonProvider.get());
      injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The given value is stored unchecked, even if it is null.
   */
  public static void injectMGson(NewAddChildCategoryModel instance, Gson mGson) {
      instance.mGson = mGson;
  }

  public static void injectMApplication(NewAddChildCategoryModel instance, Application mApplication) {
      instance.mApplication = mApplication;
  }
}
