/*
 * Copies the two field-injected dependencies, Gson and Application, onto an existing
 * NewAddPhoneCategoryModel. injectMembers() reads both providers and hands the values to the
 * static setters. The factory also calls those setters directly after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewAddPhoneCategoryModel_MembersInjector implements MembersInjector<NewAddPhoneCategoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAddPhoneCategoryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewAddPhoneCategoryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewAddPhoneCategoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewAddPhoneCategoryModel instance) {
    // Gson is assigned before Application; the setters do not check for null, so a null from a
    // provider is stored as is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns the model's package-visible field directly, which requires this class to stay in the
  // model's package.
  public static void injectMGson(NewAddPhoneCategoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewAddPhoneCategoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
