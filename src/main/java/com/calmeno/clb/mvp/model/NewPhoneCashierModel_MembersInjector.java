/*
 * Assigns the two package-private @Inject fields of an already-built NewPhoneCashierModel.
 * injectMembers pulls one value from each provider and passes it to the matching static setter.
 * NewPhoneCashierModel_Factory also calls those setters after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneCashierModel_MembersInjector implements MembersInjector<NewPhoneCashierModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneCashierModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPhoneCashierModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPhoneCashierModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Every call queries both providers again, so a second injection into the same instance may swap
   * in different objects.
   */
  @Override
  public void injectMembers(NewPhoneCashierModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Works only because this class sits in the model's package and mGson is not private.
   */
  public static void injectMGson(NewPhoneCashierModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPhoneCashierModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
