/*
 * Assigns the Gson and Application fields of AddNewMenbersModel. This happens on an existing
 * instance through injectMembers, or through the static setters that the factory calls after
 * construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewMenbersModel_MembersInjector implements MembersInjector<AddNewMenbersModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddNewMenbersModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddNewMenbersModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddNewMenbersModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddNewMenbersModel instance) {
    // Gson is set first, then Application, each pulled from its provider on this call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddNewMenbersModel instance, Gson mGson) {
    // Writes the package-private field straight from outside the model class, so both classes must
    // stay in one package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddNewMenbersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
