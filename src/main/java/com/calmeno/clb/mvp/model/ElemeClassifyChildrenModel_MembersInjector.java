/*
 * Fills the package-private Gson and Application fields of ElemeClassifyChildrenModel.
 * injectMembers reads both from the held providers, while the static setters take values directly
 * and are what ElemeClassifyChildrenModel_Factory calls after constructing the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ElemeClassifyChildrenModel_MembersInjector implements MembersInjector<ElemeClassifyChildrenModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeClassifyChildrenModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElemeClassifyChildrenModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ElemeClassifyChildrenModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ElemeClassifyChildrenModel instance) {
    // Provider values are fetched on every call, so repeated injection may hand over different
    // instances if the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ElemeClassifyChildrenModel instance, Gson mGson) {
    // Plain assignment that replaces any prior value, including with null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ElemeClassifyChildrenModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
