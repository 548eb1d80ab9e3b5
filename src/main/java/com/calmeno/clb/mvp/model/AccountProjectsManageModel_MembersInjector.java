/*
 * Fills the field-injected mGson and mApplication of an AccountProjectsManageModel, either from
 * stored providers through injectMembers or from given values through the static helpers that the
 * factory calls. The fields are assigned directly, so they must stay visible within this package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountProjectsManageModel_MembersInjector implements MembersInjector<AccountProjectsManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountProjectsManageModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AccountProjectsManageModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountProjectsManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call and sets Gson before Application; calling this again
   * replaces both fields with fresh provider values.
   */
  @Override
  public void injectMembers(AccountProjectsManageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the model without a Gson
   * until it is injected again.
   */
  public static void injectMGson(AccountProjectsManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccountProjectsManageModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
