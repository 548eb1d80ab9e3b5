/*
 * Assigns the Gson and Application fields of an already built FosterAddDepositModel, either from
 * stored providers through injectMembers or through the static setters that the factory also
 * calls. The fields are written by direct access, which compiles only because they are
 * package-private and this class shares their package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FosterAddDepositModel_MembersInjector
    implements MembersInjector<FosterAddDepositModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FosterAddDepositModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FosterAddDepositModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FosterAddDepositModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }


  @Override
  public void injectMembers(FosterAddDepositModel instance) {
    // Each call pulls fresh values from both providers, so calling it again replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FosterAddDepositModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FosterAddDepositModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
