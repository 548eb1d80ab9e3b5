/*
 * Assigns RsEditActivityModel's two injected fields from providers, either on an existing instance
 * through injectMembers or one field at a time through the static setters that the factory calls
 * after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RsEditActivityModel_MembersInjector implements MembersInjector<RsEditActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RsEditActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RsEditActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RsEditActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Resolves each provider on every call, so the providers' own scoping decides whether instances
   * share one Gson; Gson is assigned before Application.
   */
  @Override
  public void injectMembers(RsEditActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why the model cannot declare these fields
   * private.
   */
  public static void injectMGson(RsEditActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RsEditActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
