/*
 * Assigns the injected Gson and Application fields of a NewJfServerManageModel, from held
 * providers via injectMembers or from ready values via the static helpers used by
 * NewJfServerManageModel_Factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewJfServerManageModel_MembersInjector implements MembersInjector<NewJfServerManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewJfServerManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewJfServerManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewJfServerManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Fetches one value per provider on every call and overwrites both fields, Gson before
  // Application.
  @Override
  public void injectMembers(NewJfServerManageModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  // Direct assignment used after construction by the factory; no provider is consulted.
  public static void injectMGson(NewJfServerManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // A null argument is stored as is, leaving mApplication null.
  public static void injectMApplication(
      NewJfServerManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
