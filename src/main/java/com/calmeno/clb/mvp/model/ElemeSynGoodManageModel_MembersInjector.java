/*
 * Sets the field-injected Gson and Application on an ElemeSynGoodManageModel that already exists.
 * injectMembers takes one value from each provider and passes it to the static setters. The
 * model's factory also calls those setters directly after construction, so both paths write the
 * same two fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeSynGoodManageModel_MembersInjector
    implements MembersInjector<ElemeSynGoodManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeSynGoodManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElemeSynGoodManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ElemeSynGoodManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ElemeSynGoodManageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package; passing null
   * clears it.
   */
  public static void injectMGson(ElemeSynGoodManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ElemeSynGoodManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
