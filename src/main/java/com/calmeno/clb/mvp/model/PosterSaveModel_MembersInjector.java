/*
 * Field injector for PosterSaveModel that writes the Gson and Application references into an
 * instance built elsewhere. Its static setters are the same ones the factory calls after
 * constructing the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosterSaveModel_MembersInjector implements MembersInjector<PosterSaveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PosterSaveModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PosterSaveModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PosterSaveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PosterSaveModel instance) {
    // Each value is fetched from its provider on every call, with Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The assignment is direct, so the field cannot be private.
   */
  public static void injectMGson(PosterSaveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PosterSaveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
