/*
 * Sets the Gson and Application fields of a NewCashierSearchLivingModel that already exists.
 * injectMembers reads each stored provider once and passes the values to the static setters, which
 * the matching factory also calls directly with values it fetched itself.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierSearchLivingModel_MembersInjector implements MembersInjector<NewCashierSearchLivingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierSearchLivingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewCashierSearchLivingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCashierSearchLivingModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  /**
   * Sets Gson before Application; a repeated call fetches again and overwrites both fields.
   */
  @Override
  public void injectMembers(NewCashierSearchLivingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write needing package access, with no null check.
   */
  public static void injectMGson(NewCashierSearchLivingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Identical pattern to injectMGson, for the Application field.
   */
  public static void injectMApplication(NewCashierSearchLivingModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
