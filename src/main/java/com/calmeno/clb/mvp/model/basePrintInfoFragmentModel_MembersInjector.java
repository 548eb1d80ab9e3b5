/*
 * Assigns the Gson and Application fields of an existing basePrintInfoFragmentModel from two
 * Providers. injectMembers calls the two static helpers in order, and
 * basePrintInfoFragmentModel_Factory calls those helpers directly. The helpers write
 * package-private fields, which only code in the same package can reach.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class basePrintInfoFragmentModel_MembersInjector implements MembersInjector<basePrintInfoFragmentModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public basePrintInfoFragmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<basePrintInfoFragmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new basePrintInfoFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(basePrintInfoFragmentModel instance) {
    // Each call asks the providers again, so whether instances share a Gson or Application depends
    // on what the providers return.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(basePrintInfoFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      basePrintInfoFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
