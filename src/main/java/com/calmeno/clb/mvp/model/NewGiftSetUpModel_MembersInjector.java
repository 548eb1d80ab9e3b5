/*
 * Sets the Gson and Application fields of an already constructed NewGiftSetUpModel from two
 * providers, either all at once through injectMembers or one field at a time through the static
 * setters.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGiftSetUpModel_MembersInjector implements MembersInjector<NewGiftSetUpModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewGiftSetUpModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewGiftSetUpModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewGiftSetUpModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes one value from each provider on every call, Gson first and then Application, and stores
   * both on the given instance; a null from a provider is stored as null.
   */
  @Override
  public void injectMembers(NewGiftSetUpModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewGiftSetUpModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewGiftSetUpModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
