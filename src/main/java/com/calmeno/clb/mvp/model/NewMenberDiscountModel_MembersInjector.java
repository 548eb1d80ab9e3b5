/*
 * Writes the Gson and Application fields of a NewMenberDiscountModel that already exists.
 * injectMembers takes one value from each provider per call and passes it to the static setters,
 * which the model's factory also uses directly; calling injectMembers again replaces both fields
 * with newly provided values.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenberDiscountModel_MembersInjector implements MembersInjector<NewMenberDiscountModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMenberDiscountModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMenberDiscountModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewMenberDiscountModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewMenberDiscountModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment, so this class must live in the model's package.
   */
  public static void injectMGson(NewMenberDiscountModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewMenberDiscountModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
