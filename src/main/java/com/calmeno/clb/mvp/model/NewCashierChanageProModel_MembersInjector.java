/*
 * Sets the Gson and Application fields of an existing NewCashierChanageProModel. injectMembers
 * draws one value from each provider and hands it to the two static setters.
 * NewCashierChanageProModel_Factory calls the same setters after construction, so both paths
 * assign the fields the same way. The fields are written directly and need package visibility.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierChanageProModel_MembersInjector implements MembersInjector<NewCashierChanageProModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierChanageProModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewCashierChanageProModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCashierChanageProModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(NewCashierChanageProModel instance) {
    // Each call takes fresh provider values, so injecting twice may replace the earlier objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewCashierChanageProModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewCashierChanageProModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
