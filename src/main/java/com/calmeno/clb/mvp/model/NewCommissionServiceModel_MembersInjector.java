/*
 * Fills the Gson and Application fields of NewCommissionServiceModel, either from the stored
 * providers in injectMembers or from values the factory passes to the static setters. Assigning
 * the package-private fields directly is possible only because this class shares the model's
 * package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCommissionServiceModel_MembersInjector
    implements MembersInjector<NewCommissionServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCommissionServiceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewCommissionServiceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewCommissionServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches from both providers on every call, Gson first, overwriting any earlier values.
   */
  @Override
  public void injectMembers(NewCommissionServiceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument unchecked, so a null value leaves the field null.
   */
  public static void injectMGson(NewCommissionServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewCommissionServiceModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
