/*
 * Fills the Gson and Application fields on a NewSelectSmsTemplateModel that already exists.
 * injectMembers reads both providers each time it is called, and the static setters are shared
 * with the model's factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSelectSmsTemplateModel_MembersInjector implements MembersInjector<NewSelectSmsTemplateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewSelectSmsTemplateModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewSelectSmsTemplateModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewSelectSmsTemplateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewSelectSmsTemplateModel instance) {
    // Providers are queried on every call rather than cached here, so scoping decides whether
    // repeated injections share one Gson.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewSelectSmsTemplateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewSelectSmsTemplateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
