/*
 * Assigns the Gson and Application fields of an already built NewTabShopModel. It does this either
 * from stored providers in injectMembers or directly through the static helpers that the factory
 * calls. It sits in the model's package because those fields have package-private access.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabShopModel_MembersInjector implements MembersInjector<NewTabShopModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabShopModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabShopModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabShopModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches a value from each provider on every call and overwrites whatever the two fields held
   * before.
   */
  @Override
  public void injectMembers(NewTabShopModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null leaves the field null.
   */
  public static void injectMGson(NewTabShopModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabShopModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
