/*
 * Sets the two field-injected members of OneKeyBehalfComfirmModel from providers. The static
 * inject methods assign the package-private fields directly, which needs this class to share the
 * model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneKeyBehalfComfirmModel_MembersInjector implements MembersInjector<OneKeyBehalfComfirmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OneKeyBehalfComfirmModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OneKeyBehalfComfirmModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OneKeyBehalfComfirmModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  /**
   * Fetches a value from each provider on every call and overwrites whatever the fields held
   * before.
   */
  @Override
  public void injectMembers(OneKeyBehalfComfirmModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OneKeyBehalfComfirmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OneKeyBehalfComfirmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
