/*
 * Sets mGson and mApplication on an existing model, which works only because both fields are
 * package-visible. injectMembers pulls a fresh value from each provider on every call, Gson first
 * and then Application. The factory uses the static setters directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPetFuBaoApplyStateModel_MembersInjector implements MembersInjector<NewPetFuBaoApplyStateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPetFuBaoApplyStateModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPetFuBaoApplyStateModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPetFuBaoApplyStateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPetFuBaoApplyStateModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field as given, with no null check; calling it again replaces the previous value.
   */
  public static void injectMGson(NewPetFuBaoApplyStateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPetFuBaoApplyStateModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
