/*
 * Fills the two field-injected dependencies, a Gson instance and the Application, into an existing
 * ElemeOrderManageModel. Dagger calls injectMembers, which takes one value from each provider and
 * writes it through the static setters.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeOrderManageModel_MembersInjector implements MembersInjector<ElemeOrderManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeOrderManageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElemeOrderManageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElemeOrderManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ElemeOrderManageModel instance) {
    // Gson is assigned before Application. Each call reads the providers again, so whether
    // instances are shared depends on the providers handed to create.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ElemeOrderManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ElemeOrderManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
