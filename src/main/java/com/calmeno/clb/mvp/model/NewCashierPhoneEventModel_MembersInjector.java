/*
 * Sets the two injected fields of a NewCashierPhoneEventModel that already exists. injectMembers
 * reads one value from each stored provider and passes it to the static setters, which the
 * matching factory also calls directly with values it fetched itself.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierPhoneEventModel_MembersInjector implements MembersInjector<NewCashierPhoneEventModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierPhoneEventModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewCashierPhoneEventModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewCashierPhoneEventModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  /**
   * Sets Gson before Application; a second call asks the providers again and overwrites both
   * fields.
   */
  @Override
  public void injectMembers(NewCashierPhoneEventModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly without a null check, which needs package access to the model.
   */
  public static void injectMGson(NewCashierPhoneEventModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Like injectMGson, a plain assignment that a later call simply replaces.
   */
  public static void injectMApplication(NewCashierPhoneEventModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
