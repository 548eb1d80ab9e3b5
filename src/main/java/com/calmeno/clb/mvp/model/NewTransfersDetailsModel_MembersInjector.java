/*
 * Writes Gson and Application into a NewTransfersDetailsModel. injectMembers fetches one value
 * from each provider per call, Gson before Application, and hands it to a static setter.
 * NewTransfersDetailsModel_Factory calls those setters itself right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTransfersDetailsModel_MembersInjector implements MembersInjector<NewTransfersDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTransfersDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTransfersDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTransfersDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTransfersDetailsModel instance) {
    // The provider's scope decides whether each call gets the same Gson or a fresh one.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null from a provider is stored unchanged.
   */
  public static void injectMGson(NewTransfersDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTransfersDetailsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
