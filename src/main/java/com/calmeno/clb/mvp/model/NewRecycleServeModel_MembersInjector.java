/*
 * Sets the injected Gson and Application fields on a NewRecycleServeModel that already exists.
 * injectMembers takes one value from each provider and calls the static setters, which the factory
 * also uses right after construction. The setters assign package-private fields, so this class has
 * to share the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRecycleServeModel_MembersInjector implements MembersInjector<NewRecycleServeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRecycleServeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewRecycleServeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewRecycleServeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewRecycleServeModel instance) {
    // Neither assignment depends on the other, so their order does not matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewRecycleServeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewRecycleServeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
