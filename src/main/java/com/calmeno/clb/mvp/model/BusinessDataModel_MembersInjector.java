/*
 * Fills the two package-visible fields of BusinessDataModel, mGson and mApplication. They are set
 * either from stored providers via injectMembers or directly through the static setters, which the
 * factory calls after constructing the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessDataModel_MembersInjector implements MembersInjector<BusinessDataModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessDataModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessDataModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusinessDataModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call and assigns in a fixed order, Gson before Application;
   * injecting the same instance twice overwrites both fields with fresh provider values.
   */
  @Override
  public void injectMembers(BusinessDataModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BusinessDataModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusinessDataModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
