/*
 * Supplies ElemeBindModel's field-injected Gson and Application. injectMembers pulls both from the
 * held providers, while the static setters take ready values, which is how ElemeBindModel_Factory
 * uses them right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ElemeBindModel_MembersInjector implements MembersInjector<ElemeBindModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeBindModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElemeBindModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ElemeBindModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ElemeBindModel instance) {
    // Each provider is asked again on every call, so whether instances are shared depends on the
    // provider itself.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ElemeBindModel instance, Gson mGson) {
    // Direct write to the package-private field, replacing any earlier value.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ElemeBindModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
