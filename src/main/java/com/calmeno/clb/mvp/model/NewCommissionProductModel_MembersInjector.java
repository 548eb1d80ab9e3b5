/*
 * Injects the Gson and Application fields of NewCommissionProductModel. It does so through
 * injectMembers, which uses the stored providers, or through static setters the factory calls with
 * values it already fetched. Writing the package-private fields directly depends on being in the
 * same package as the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCommissionProductModel_MembersInjector
    implements MembersInjector<NewCommissionProductModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCommissionProductModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewCommissionProductModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewCommissionProductModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each invocation calls both providers again, Gson before Application, replacing earlier values.
   */
  @Override
  public void injectMembers(NewCommissionProductModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is stored as passed; null is accepted without complaint.
   */
  public static void injectMGson(NewCommissionProductModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewCommissionProductModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
