/*
 * Writes the package-visible mGson and mApplication fields of an existing model. injectMembers
 * takes one value from each provider per call, setting Gson and then Application. The static
 * setters also let the factory assign values it has already fetched.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPetFuBaoApplyThirdModel_MembersInjector implements MembersInjector<NewPetFuBaoApplyThirdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPetFuBaoApplyThirdModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPetFuBaoApplyThirdModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPetFuBaoApplyThirdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPetFuBaoApplyThirdModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Simple assignment that accepts null and overwrites any earlier value; the model reads this
   * Gson when it parses responses.
   */
  public static void injectMGson(NewPetFuBaoApplyThirdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPetFuBaoApplyThirdModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
