/*
 * Fills the Gson and Application fields of an existing NewProductTabModel. That class declares
 * them as package-visible @Inject fields, so these setters assign them directly. injectMembers
 * reads both providers on every call. NewProductTabModel_Factory calls the same static setters
 * right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewProductTabModel_MembersInjector implements MembersInjector<NewProductTabModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewProductTabModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewProductTabModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewProductTabModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewProductTabModel instance) {
    // A second call reads the providers again and overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewProductTabModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewProductTabModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
