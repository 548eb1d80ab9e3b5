/*
 * Sets the two field-injected dependencies of NewTabAddManagerModel. injectMembers reads one value
 * from each provider and writes it through the static setters. The model's factory also calls
 * those setters directly after construction. They assign the model's package-access fields, which
 * is why this class sits in the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabAddManagerModel_MembersInjector implements MembersInjector<NewTabAddManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabAddManagerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabAddManagerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabAddManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabAddManagerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment that overwrites any earlier value; passing null leaves the field null.
   */
  public static void injectMGson(NewTabAddManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabAddManagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
