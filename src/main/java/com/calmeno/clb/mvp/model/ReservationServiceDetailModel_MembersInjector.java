/*
 * Writes the Gson and Application dependencies into the package-visible fields of
 * ReservationServiceDetailModel, either for an existing instance through injectMembers or one
 * field at a time through the static helpers that the factory calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public  final class  ReservationServiceDetailModel_MembersInjector implements MembersInjector<ReservationServiceDetailModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ReservationServiceDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReservationServiceDetailModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReservationServiceDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes a fresh value from each provider on every call and writes it into the instance,
   * replacing whatever the fields held.
   */
  @Override
  public void injectMembers(ReservationServiceDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Works only because mGson is package-private in the same package; making that field private
   * would break this assignment.
   */
  public static void injectMGson(ReservationServiceDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReservationServiceDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
