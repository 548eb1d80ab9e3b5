/*
 * Assigns the model's package-visible mGson and mApplication fields. injectMembers reads one value
 * from each provider per call and sets Gson before Application. The static setters let the factory
 * pass in values it has already obtained, without going through an injector instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPetFuBaoApplySecondModel_MembersInjector implements MembersInjector<NewPetFuBaoApplySecondModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPetFuBaoApplySecondModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPetFuBaoApplySecondModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPetFuBaoApplySecondModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPetFuBaoApplySecondModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Straight assignment: nothing checks for null, and any earlier value is overwritten.
   */
  public static void injectMGson(NewPetFuBaoApplySecondModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPetFuBaoApplySecondModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
