/*
 * Injects Gson and Application into the package-private fields of ReservationServiceModel, from
 * its own providers in injectMembers or from passed values in the static helpers used by the
 * factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public  final class  ReservationServiceModel_MembersInjector implements MembersInjector<ReservationServiceModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ReservationServiceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReservationServiceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReservationServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gets one value per provider on each call and writes it into the fields, so calling it again
   * replaces the old references.
   */
  @Override
  public void injectMembers(ReservationServiceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which relies on this class sharing the model's package.
   */
  public static void injectMGson(ReservationServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReservationServiceModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
