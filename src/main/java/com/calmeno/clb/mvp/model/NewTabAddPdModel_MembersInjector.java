/*
 * Handles field injection for NewTabAddPdModel. injectMembers pulls one value from each provider
 * and stores it on the given instance through the two static setters, which the factory also calls
 * directly after construction. The setters write the model's package-access fields, so this class
 * must stay in the same package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabAddPdModel_MembersInjector implements MembersInjector<NewTabAddPdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabAddPdModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabAddPdModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabAddPdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabAddPdModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment; calling it again replaces the earlier Gson.
   */
  public static void injectMGson(NewTabAddPdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabAddPdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
