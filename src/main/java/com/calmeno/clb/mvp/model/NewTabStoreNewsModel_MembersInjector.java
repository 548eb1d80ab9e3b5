/*
 * Fills the Gson and Application fields of a NewTabStoreNewsModel that already exists.
 * injectMembers() takes one value from each provider and passes it to the static setters, which
 * NewTabStoreNewsModel_Factory also calls directly. The setters assign the fields with no checks,
 * so a null value is stored as given.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStoreNewsModel_MembersInjector
    implements MembersInjector<NewTabStoreNewsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStoreNewsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabStoreNewsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabStoreNewsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabStoreNewsModel instance) {
    // Values are read from the providers on every call and are not kept here, so each injected
    // instance gets whatever the providers return at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewTabStoreNewsModel instance, Gson mGson) {
    // Direct field write, which works only because the target field is reachable from this
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabStoreNewsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
