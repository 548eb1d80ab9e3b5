/*
 * Fills the Gson and Application fields of a NewTabOutStorageModel that was built elsewhere.
 * injectMembers() asks each provider for one value per call and passes it to a static setter. The
 * model's factory reuses these setters right after construction. Direct assignment to
 * package-private fields ties this class to the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabOutStorageModel_MembersInjector implements MembersInjector<NewTabOutStorageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabOutStorageModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabOutStorageModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabOutStorageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabOutStorageModel instance) {
    // The two setters touch separate fields, so their order has no effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewTabOutStorageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabOutStorageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
