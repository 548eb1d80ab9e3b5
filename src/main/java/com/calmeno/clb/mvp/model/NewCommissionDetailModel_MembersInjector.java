/*
 * Assigns the Gson and Application fields of NewCommissionDetailModel. injectMembers draws from
 * stored providers, while the static setters take ready values and are what the factory uses. The
 * fields have no access modifier, so this class works only because it lives in the same package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCommissionDetailModel_MembersInjector
    implements MembersInjector<NewCommissionDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCommissionDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewCommissionDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewCommissionDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call fetches new values from both providers, Gson before Application, replacing any
   * earlier assignment.
   */
  @Override
  public void injectMembers(NewCommissionDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument unchecked, so a null from a provider simply leaves the field null.
   */
  public static void injectMGson(NewCommissionDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewCommissionDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
