/*
 * Assigns mGson and mApplication on a FastAddCategotyModel that already exists. injectMembers
 * takes one value from each provider per call and routes it through the static setters, which the
 * factory also calls directly after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastAddCategotyModel_MembersInjector implements MembersInjector<FastAddCategotyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FastAddCategotyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FastAddCategotyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FastAddCategotyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FastAddCategotyModel instance) {
    // Gson and Application are set independently, so the order of these two lines carries no
    // dependency.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write that needs package visibility on the model; passing null clears the
   * field.
   */
  public static void injectMGson(FastAddCategotyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FastAddCategotyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
