/*
 * Dagger members injector that writes Gson and Application into ServiceTypeListModel's
 * package-visible fields. injectMembers pulls values from both providers, while the static setters
 * let a factory inject values it already holds.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceTypeListModel_MembersInjector
    implements MembersInjector<ServiceTypeListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceTypeListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ServiceTypeListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ServiceTypeListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ServiceTypeListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment works because the field is package-private and this class shares its
   * package. Any value, null included, replaces the current one.
   */
  public static void injectMGson(ServiceTypeListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ServiceTypeListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
