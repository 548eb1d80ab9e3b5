/*
 * Injects Gson and Application into an already constructed NewInStorageModel. The providers are
 * kept from construction and read on each injectMembers call, and the static setters let the
 * factory do the same work without an injector instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewInStorageModel_MembersInjector implements MembersInjector<NewInStorageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewInStorageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewInStorageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewInStorageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Order is Gson then Application, so a provider that throws stops injection with the earlier
   * field already set.
   */
  @Override
  public void injectMembers(NewInStorageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewInStorageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewInStorageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
