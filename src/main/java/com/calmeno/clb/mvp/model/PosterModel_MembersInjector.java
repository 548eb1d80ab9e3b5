/*
 * Fills PosterModel's @Inject fields from two providers. injectMembers reads each provider and
 * calls the matching static setter. The factory calls those setters directly after construction.
 * Because the setters assign package-private fields, this class must stay in the same package as
 * PosterModel.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosterModel_MembersInjector implements MembersInjector<PosterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PosterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PosterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PosterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PosterModel instance) {
    // Each injection reads a fresh value from each provider. The two setters are independent.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PosterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PosterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
