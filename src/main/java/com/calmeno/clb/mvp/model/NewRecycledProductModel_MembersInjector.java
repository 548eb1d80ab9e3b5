/*
 * Dagger members injector that fills the Gson and Application fields of an existing
 * NewRecycledProductModel. The factory in this package calls the static setters directly, while
 * injectMembers does the same for a given instance using the stored providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked","rawtypes"})
public final class NewRecycledProductModel_MembersInjector implements MembersInjector<NewRecycledProductModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRecycledProductModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewRecycledProductModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewRecycledProductModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewRecycledProductModel instance) {
    // Each call fetches from both providers again and overwrites any values already in the fields,
    // Gson first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the package-private field directly, so whatever value is passed is stored as-is.
  public static void injectMGson(NewRecycledProductModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewRecycledProductModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
