/*
 * Assigns the Gson and Application dependencies of NewTabAddShopModel. injectMembers takes one
 * value from each provider per call. The static setters are shared with the factory and write
 * package-access fields, which ties this class to the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabAddShopModel_MembersInjector implements MembersInjector<NewTabAddShopModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabAddShopModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabAddShopModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabAddShopModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabAddShopModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewTabAddShopModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct field write with no checks; a later call replaces the earlier Application.
   */
  public static void injectMApplication(NewTabAddShopModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
