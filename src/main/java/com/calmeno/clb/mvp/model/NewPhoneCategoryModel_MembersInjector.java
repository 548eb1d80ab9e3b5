/*
 * Injects Gson and Application into an existing NewPhoneCategoryModel by writing its
 * package-private fields. injectMembers gets one value from each provider and passes it to the
 * static setters. NewPhoneCategoryModel_Factory calls those setters directly after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneCategoryModel_MembersInjector implements MembersInjector<NewPhoneCategoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneCategoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPhoneCategoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPhoneCategoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads the providers again on every call, so injecting the same model twice can leave it with
   * new Gson or Application objects.
   */
  @Override
  public void injectMembers(NewPhoneCategoryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct write that relies on this class being in the model's package and the field not being
   * private.
   */
  public static void injectMGson(NewPhoneCategoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPhoneCategoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
