/*
 * Injects the Gson and Application fields into an existing NewTabStoreNoticeModel. injectMembers()
 * pulls one value from each provider and hands it to the static setters;
 * NewTabStoreNoticeModel_Factory calls those same setters right after construction. Each setter
 * overwrites the field with whatever it is given, including null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStoreNoticeModel_MembersInjector
    implements MembersInjector<NewTabStoreNoticeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStoreNoticeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabStoreNoticeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabStoreNoticeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabStoreNoticeModel instance) {
    // Providers are queried on every call; no value is cached by this injector.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewTabStoreNoticeModel instance, Gson mGson) {
    // Plain assignment to a field of the model, possible because both classes are in the same
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabStoreNoticeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
