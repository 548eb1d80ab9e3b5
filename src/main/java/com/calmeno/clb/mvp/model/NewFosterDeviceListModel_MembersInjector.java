/*
 * Fills NewFosterDeviceListModel's two @Inject fields. injectMembers draws both from stored
 * providers, while the static setters assign a given value directly and are reused by the factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterDeviceListModel_MembersInjector
    implements MembersInjector<NewFosterDeviceListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterDeviceListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewFosterDeviceListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewFosterDeviceListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewFosterDeviceListModel instance) {
    // Gson is written before Application, and calling again overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewFosterDeviceListModel instance, Gson mGson) {
    // The direct assignment works only because the field is package-private and the package is
    // shared.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewFosterDeviceListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
