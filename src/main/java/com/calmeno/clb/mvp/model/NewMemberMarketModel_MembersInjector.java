/*
 * Sets mGson and mApplication on an already built NewMemberMarketModel. injectMembers fetches one
 * value per provider and passes each to its static setter; the factory calls the same setters
 * directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberMarketModel_MembersInjector
    implements MembersInjector<NewMemberMarketModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberMarketModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMemberMarketModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewMemberMarketModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls both providers each time, so repeated use may or may not reuse objects, depending on
   * provider scope.
   */
  @Override
  public void injectMembers(NewMemberMarketModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment requires the field not to be private and this class to live in the model's
   * package.
   */
  public static void injectMGson(NewMemberMarketModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewMemberMarketModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
