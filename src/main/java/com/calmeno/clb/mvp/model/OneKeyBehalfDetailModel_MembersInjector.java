/*
 * Fills the Gson and Application fields of an existing OneKeyBehalfDetailModel from two Dagger
 * providers. injectMembers takes one value from each provider on each call and passes it to a
 * static setter. The static setters can also be called directly by a factory that has already run
 * the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneKeyBehalfDetailModel_MembersInjector implements MembersInjector<OneKeyBehalfDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OneKeyBehalfDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OneKeyBehalfDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OneKeyBehalfDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OneKeyBehalfDetailModel instance) {
    // The two setters write separate fields and neither reads the other, so their order does not
    // change the result; each call asks the providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OneKeyBehalfDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OneKeyBehalfDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
