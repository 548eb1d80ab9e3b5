/*
 * Sets the Gson and Application fields of an existing NewMenberProModel from two providers. The
 * factory calls the static setters right after construction, while injectMembers serves an
 * instance that was built elsewhere.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewMenberProModel_MembersInjector implements MembersInjector<NewMenberProModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMenberProModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMenberProModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMenberProModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewMenberProModel instance) {
    // Each call asks both providers afresh, Gson first and then Application, and the results
    // overwrite whatever the fields held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so the model and this class must share a package.
   */
  public static void injectMGson(NewMenberProModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewMenberProModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
