/*
 * Assigns the Gson and Application fields of a NewPhoneProfitModel. It can do this from the
 * providers held here through injectMembers, or from values handed to the static setters that
 * NewPhoneProfitModel_Factory calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneProfitModel_MembersInjector implements MembersInjector<NewPhoneProfitModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneProfitModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPhoneProfitModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPhoneProfitModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPhoneProfitModel instance) {
    // Each call requests fresh values from the providers and overwrites whatever the fields held
    // before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the package-visible field directly, so this class has to stay in the model's package.
   */
  public static void injectMGson(NewPhoneProfitModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPhoneProfitModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
