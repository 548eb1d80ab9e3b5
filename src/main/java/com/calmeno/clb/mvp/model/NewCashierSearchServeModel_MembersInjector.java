/*
 * Writes the two injected fields of NewCashierSearchServeModel, either both from stored providers
 * or one at a time through static setters that the factory calls directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierSearchServeModel_MembersInjector
    implements MembersInjector<NewCashierSearchServeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierSearchServeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewCashierSearchServeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewCashierSearchServeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewCashierSearchServeModel instance) {
    // Fresh get() calls on each injection, so object identity across injections follows the
    // provider bindings.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment is possible only because mGson is package-private and this class is in the
   * model's package.
   */
  public static void injectMGson(NewCashierSearchServeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct-assignment approach for the Application field.
   */
  public static void injectMApplication(
      NewCashierSearchServeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
