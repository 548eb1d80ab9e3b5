/*
 * Copies the two field-injected dependencies, Gson and Application, onto an existing
 * NewAddPDSearchResultModel. injectMembers() reads both providers and passes the values to the
 * static setters. The factory also calls these setters right after constructing an instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewAddPDSearchResultModel_MembersInjector implements MembersInjector<NewAddPDSearchResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAddPDSearchResultModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewAddPDSearchResultModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewAddPDSearchResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewAddPDSearchResultModel instance) {
    // Gson is set before Application, and neither setter checks for null, so a provider that
    // yields null leaves that field null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the model's package-visible field directly, which only works because this class sits in
  // the same package.
  public static void injectMGson(NewAddPDSearchResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewAddPDSearchResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
