/*
 * Fills the injected fields of an existing CashierConsumeGiftListModel. injectMembers reads the
 * Gson and Application providers and hands the values to the two static setters. The factory calls
 * those setters directly. They work by assigning the model's package-visible fields, which only
 * code in the same package can reach.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashierConsumeGiftListModel_MembersInjector implements MembersInjector<CashierConsumeGiftListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CashierConsumeGiftListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CashierConsumeGiftListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CashierConsumeGiftListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CashierConsumeGiftListModel instance) {
    // Gson is set before Application; the two writes do not depend on each other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, replacing any earlier value, including one cleared by onDestroy.
   */
  public static void injectMGson(CashierConsumeGiftListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct field write, like injectMGson; a null argument is stored as is.
   */
  public static void injectMApplication(CashierConsumeGiftListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
