/*
 * Fills the Gson and Application fields of an already constructed NewMenberCiCardRechargeModel.
 * injectMembers takes one value from each provider and hands it to the static setters, which the
 * model's factory also calls directly after construction; the setters write the fields directly,
 * so this class has to share the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenberCiCardRechargeModel_MembersInjector implements MembersInjector<NewMenberCiCardRechargeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMenberCiCardRechargeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMenberCiCardRechargeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewMenberCiCardRechargeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewMenberCiCardRechargeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check; a second call overwrites the earlier value.
   */
  public static void injectMGson(NewMenberCiCardRechargeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewMenberCiCardRechargeModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
