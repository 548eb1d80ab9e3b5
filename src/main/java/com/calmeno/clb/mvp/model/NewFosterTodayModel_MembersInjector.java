/*
 * Injects the Gson and Application fields into an existing NewFosterTodayModel. injectMembers
 * resolves both providers and delegates to the static setters, which the factory also calls right
 * after constructing a model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterTodayModel_MembersInjector implements MembersInjector<NewFosterTodayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterTodayModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewFosterTodayModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterTodayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewFosterTodayModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }


  /**
   * Assigns the package-private field directly and performs no null check.
   */
  public static void injectMGson(NewFosterTodayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewFosterTodayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
