/*
 * Puts a Gson and an Application from two providers into the matching fields of an existing
 * NewMenberWXOrderDetailModel. The static setters let a factory write these fields right after it
 * builds an instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewMenberWXOrderDetailModel_MembersInjector implements MembersInjector<NewMenberWXOrderDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMenberWXOrderDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMenberWXOrderDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMenberWXOrderDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewMenberWXOrderDetailModel instance) {
    // Both providers are consulted on each call, Gson before Application, and the new values
    // replace any earlier ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewMenberWXOrderDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the package-visible field directly, which ties this class to the model's package.
   */
  public static void injectMApplication(NewMenberWXOrderDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
