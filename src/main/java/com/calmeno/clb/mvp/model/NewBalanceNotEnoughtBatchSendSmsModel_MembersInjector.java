/*
 * Injects Gson and Application into the fields of a NewBalanceNotEnoughtBatchSendSmsModel, either
 * from the providers held here via injectMembers or from values passed to the static setters.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBalanceNotEnoughtBatchSendSmsModel_MembersInjector implements MembersInjector<NewBalanceNotEnoughtBatchSendSmsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewBalanceNotEnoughtBatchSendSmsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewBalanceNotEnoughtBatchSendSmsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewBalanceNotEnoughtBatchSendSmsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewBalanceNotEnoughtBatchSendSmsModel instance) {
    // Provider values are fetched anew on each call rather than stored.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment; the target field has to be non-private and in this package.
   */
  public static void injectMGson(NewBalanceNotEnoughtBatchSendSmsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct-assignment rule as injectMGson, for the Application field.
   */
  public static void injectMApplication(NewBalanceNotEnoughtBatchSendSmsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
