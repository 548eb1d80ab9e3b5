/*
 * Fills the mGson and mApplication fields of an existing NewMemberMarketBatchSendSmsModel.
 * injectMembers reads both providers and delegates to the static setters, which the matching
 * factory also calls right after constructing the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberMarketBatchSendSmsModel_MembersInjector
    implements MembersInjector<NewMemberMarketBatchSendSmsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberMarketBatchSendSmsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMemberMarketBatchSendSmsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewMemberMarketBatchSendSmsModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads both providers on each call; repeated injections get whatever the providers hand out,
   * shared or new.
   */
  @Override
  public void injectMembers(NewMemberMarketBatchSendSmsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private for this class to compile.
   */
  public static void injectMGson(NewMemberMarketBatchSendSmsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewMemberMarketBatchSendSmsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
