/*
 * Injects Gson and Application into NewFosterDetailsModel's package-private fields. This happens
 * either through injectMembers, from the stored providers, or through the static setters, which
 * the factory also calls right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterDetailsModel_MembersInjector
    implements MembersInjector<NewFosterDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewFosterDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewFosterDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewFosterDetailsModel instance) {
    // Gson is assigned first, then Application. Repeating the call overwrites both.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewFosterDetailsModel instance, Gson mGson) {
    // The plain field write depends on this class living in the same package as the model.
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewFosterDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
