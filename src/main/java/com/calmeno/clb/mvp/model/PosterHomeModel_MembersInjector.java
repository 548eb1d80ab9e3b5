/*
 * Fills PosterHomeModel's @Inject fields from two providers. injectMembers reads both providers
 * and delegates to the static setters. The factory also calls those setters directly with values
 * it has already obtained. The setters write package-private fields, so this class has to live in
 * the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosterHomeModel_MembersInjector implements MembersInjector<PosterHomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PosterHomeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PosterHomeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PosterHomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PosterHomeModel instance) {
    // Each call takes a fresh value from each provider. Neither setter depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PosterHomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PosterHomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
