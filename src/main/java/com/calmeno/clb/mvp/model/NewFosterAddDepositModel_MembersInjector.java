/*
 * Fills Gson and Application on an existing NewFosterAddDepositModel. injectMembers fetches one
 * value per provider and delegates to the static setters. Those setters write the model's
 * package-private fields directly, and the factory uses them too.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterAddDepositModel_MembersInjector implements MembersInjector<NewFosterAddDepositModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterAddDepositModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewFosterAddDepositModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterAddDepositModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewFosterAddDepositModel instance) {
    // Each call fetches fresh values from the providers and overwrites any fields set earlier.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewFosterAddDepositModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The value is written as given, so a null argument leaves mApplication null.
   */
  public static void injectMApplication(NewFosterAddDepositModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
