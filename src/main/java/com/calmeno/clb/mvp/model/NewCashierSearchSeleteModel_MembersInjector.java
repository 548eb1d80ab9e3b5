/*
 * Assigns the injected Gson and Application fields of NewCashierSearchSeleteModel, either together
 * from its providers or singly through static setters that the factory also uses.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierSearchSeleteModel_MembersInjector
    implements MembersInjector<NewCashierSearchSeleteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierSearchSeleteModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewCashierSearchSeleteModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewCashierSearchSeleteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewCashierSearchSeleteModel instance) {
    // Both providers are queried again on every call, so repeated injection may hand over new
    // objects unless the bindings return shared ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment relies on the field being package-private and on this class sharing
   * the model's package.
   */
  public static void injectMGson(NewCashierSearchSeleteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewCashierSearchSeleteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
