/*
 * Sets the two injected fields of an existing NewReturnDepositModel, a Gson and an Application,
 * from stored providers. injectMembers reads one value from each provider and passes it to the
 * matching static setter, Gson first and Application second. Other code can also call the static
 * setters directly to fill a single field.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewReturnDepositModel_MembersInjector implements MembersInjector<NewReturnDepositModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewReturnDepositModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewReturnDepositModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewReturnDepositModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewReturnDepositModel instance) {
    // Each call asks the provider again, so an unscoped provider may hand over a different object
    // on every injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewReturnDepositModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewReturnDepositModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
