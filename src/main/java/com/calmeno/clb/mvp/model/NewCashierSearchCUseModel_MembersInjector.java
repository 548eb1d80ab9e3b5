/*
 * Sets the Gson and Application fields of a NewCashierSearchCUseModel that has already been built.
 * injectMembers fetches a value from each stored provider and passes it to the static setters,
 * which the matching factory also calls directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierSearchCUseModel_MembersInjector implements MembersInjector<NewCashierSearchCUseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierSearchCUseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewCashierSearchCUseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewCashierSearchCUseModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  /**
   * Gson is set first, then Application; repeating the call fetches both again and overwrites the
   * fields.
   */
  @Override
  public void injectMembers(NewCashierSearchCUseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct package-level field write with no null check.
   */
  public static void injectMGson(NewCashierSearchCUseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same plain assignment as injectMGson, applied to the Application field.
   */
  public static void injectMApplication(NewCashierSearchCUseModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
