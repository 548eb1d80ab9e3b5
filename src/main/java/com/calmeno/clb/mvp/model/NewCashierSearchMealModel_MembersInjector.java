/*
 * Sets the two injected fields of a NewCashierSearchMealModel that already exists. injectMembers
 * fetches one value from each stored provider and passes it to the static setters, which the
 * matching factory also calls directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierSearchMealModel_MembersInjector implements MembersInjector<NewCashierSearchMealModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierSearchMealModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewCashierSearchMealModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCashierSearchMealModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  /**
   * Gson first, then Application; each call fetches again and replaces the current field values.
   */
  @Override
  public void injectMembers(NewCashierSearchMealModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain package-level assignment with no null check.
   */
  public static void injectMGson(NewCashierSearchMealModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct assignment as injectMGson, for the Application field.
   */
  public static void injectMApplication(NewCashierSearchMealModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
