/*
 * Assigns the Gson and Application fields of an existing AddNewActivityCouponModel from two
 * providers. The static setters are the same ones the factory calls after constructing the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewActivityCouponModel_MembersInjector
    implements MembersInjector<AddNewActivityCouponModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddNewActivityCouponModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddNewActivityCouponModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddNewActivityCouponModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddNewActivityCouponModel instance) {
    // Each provider is asked once per call, and the values are written directly to the
    // package-visible fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddNewActivityCouponModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      AddNewActivityCouponModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
