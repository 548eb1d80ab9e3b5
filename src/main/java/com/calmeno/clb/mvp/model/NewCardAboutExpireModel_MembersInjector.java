/*
 * Sets the Gson and Application fields of an existing NewCardAboutExpireModel. injectMembers pulls
 * one value per provider and passes it to the two static setters. The factory calls the same
 * setters after constructing the model, so field assignment is shared between the two paths.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCardAboutExpireModel_MembersInjector implements MembersInjector<NewCardAboutExpireModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCardAboutExpireModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewCardAboutExpireModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCardAboutExpireModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewCardAboutExpireModel instance) {
    // Providers are asked again on every call, so reinjecting can swap the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewCardAboutExpireModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewCardAboutExpireModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
