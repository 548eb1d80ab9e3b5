/*
 * Fills ServiceItemsModel's injected fields from two providers. It works either through
 * injectMembers on an existing instance or field by field through static helpers, which the
 * factory also calls. The static helpers write the package-visible fields directly, which requires
 * this class to share the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceItemsModel_MembersInjector
    implements MembersInjector<ServiceItemsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceItemsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ServiceItemsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ServiceItemsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ServiceItemsModel instance) {
    // Each call asks the providers for values again, so injecting the same instance twice can
    // replace its Gson and Application references.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment that the factory also calls without going through an injector instance.
   */
  public static void injectMGson(ServiceItemsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ServiceItemsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
