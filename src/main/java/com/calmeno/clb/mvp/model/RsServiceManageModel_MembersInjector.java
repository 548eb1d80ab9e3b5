/*
 * Assigns RsServiceManageModel's two injected fields from providers, either on an existing
 * instance through injectMembers or one field at a time through the static setters that the
 * factory calls after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RsServiceManageModel_MembersInjector implements MembersInjector<RsServiceManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RsServiceManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RsServiceManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RsServiceManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Resolves each provider on every call; Gson is assigned before Application.
   */
  @Override
  public void injectMembers(RsServiceManageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why the model's fields carry no private
   * modifier.
   */
  public static void injectMGson(RsServiceManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RsServiceManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
