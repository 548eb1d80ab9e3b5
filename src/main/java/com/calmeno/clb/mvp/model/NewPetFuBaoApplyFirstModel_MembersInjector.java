/*
 * Fills the model's mGson and mApplication fields, which are package-visible so that these static
 * setters in the same package can assign them. injectMembers takes one value from each provider
 * per call and sets Gson before Application. The factory calls the static setters directly with
 * values it already holds.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPetFuBaoApplyFirstModel_MembersInjector implements MembersInjector<NewPetFuBaoApplyFirstModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPetFuBaoApplyFirstModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPetFuBaoApplyFirstModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPetFuBaoApplyFirstModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPetFuBaoApplyFirstModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null clears the field and any earlier value is
   * replaced.
   */
  public static void injectMGson(NewPetFuBaoApplyFirstModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPetFuBaoApplyFirstModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
