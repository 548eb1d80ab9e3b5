/*
 * Injects Gson and Application into an existing NewMemberMarketSmsRecordModel. injectMembers reads
 * both providers and delegates to the static setters, which NewMemberMarketSmsRecordModel_Factory
 * also calls straight after constructing the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberMarketSmsRecordModel_MembersInjector
    implements MembersInjector<NewMemberMarketSmsRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberMarketSmsRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMemberMarketSmsRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewMemberMarketSmsRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call fetches from both providers again; sharing depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(NewMemberMarketSmsRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so it must not be private and this class must share the model's
   * package.
   */
  public static void injectMGson(NewMemberMarketSmsRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewMemberMarketSmsRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
