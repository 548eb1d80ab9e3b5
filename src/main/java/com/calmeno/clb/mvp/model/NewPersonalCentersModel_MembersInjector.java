/*
 * Sets NewPersonalCentersModel's mGson and mApplication in one of two ways: per instance from the
 * stored providers in injectMembers, or through static setters that the model's factory calls
 * after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPersonalCentersModel_MembersInjector implements MembersInjector<NewPersonalCentersModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPersonalCentersModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPersonalCentersModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPersonalCentersModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPersonalCentersModel instance) {
    // Each call fetches a value from both providers, so whether instances share one Gson depends
    // on how those providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly; null is stored as given.
   */
  public static void injectMGson(NewPersonalCentersModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPersonalCentersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
