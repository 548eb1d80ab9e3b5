/*
 * Fills the Gson and Application fields of an already built NewPhoneProductManageModel.
 * injectMembers does this from the stored providers, and the static setters take the values
 * directly, which is how the factory uses them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneProductManageModel_MembersInjector implements MembersInjector<NewPhoneProductManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneProductManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPhoneProductManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPhoneProductManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPhoneProductManageModel instance) {
    // Both providers are asked again on each call, so a provider without a scope hands every
    // injected instance its own object.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, which only works because this class sits in the
   * model's package.
   */
  public static void injectMGson(NewPhoneProductManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPhoneProductManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
